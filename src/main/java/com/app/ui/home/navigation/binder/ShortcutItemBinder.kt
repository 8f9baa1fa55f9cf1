/*
 * Same tile as FeatureItemBinder but for ShortcutItem: it inflates the same home_feature_item
 * layout and reads the same featureTitle view. Binding sets the title and replaces the click
 * listener each time, so a recycled tile reports its current item.
 */
package com.app.ui.home.navigation.binder

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ClickDispatcher
import com.app.ui.home.model.ShortcutItem

/**
 * A shortcut tile of the home tools list (app.main.navigation.WallpaperFragment): its title; a click goes to
 * the binder's listener with the tile's position and item.
 */
class ShortcutItemBinder : ClickDispatcher<ShortcutItem, ShortcutItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.home_feature_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: ShortcutItem) {
        holder.titleText.text = item.title
        // The cast is unchecked because the dispatcher's listener is not typed by item. If no
        // listener is set, the click is dropped, and the position is taken at click time.
        holder.itemView.setOnClickListener { view ->
            @Suppress("UNCHECKED_CAST")
            (listener as ClickDispatcher.OnItemClickListener<ShortcutItem>?)?.onItemClick(view, holder.layoutPosition, item)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.featureTitle)
    }
}
