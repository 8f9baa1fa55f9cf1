/*
 * Binds a record's title into a home_feature_item tile and forwards clicks to the dispatcher's
 * listener. The holder finds its title view once, at creation. Each bind replaces the tile's click
 * listener, so a recycled tile always reports the item it currently shows.
 */
package com.app.ui.home.navigation.binder

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.parcel.model.ItemRecord
import app.ui.base.ClickDispatcher

/**
 * A tool tile of the home tools list (app.main.navigation.WallpaperFragment, which knows it as FeatureItem):
 * the record's title; a click goes to the binder's listener with the tile's position and record.
 */
class FeatureItemBinder : ClickDispatcher<ItemRecord, FeatureItemBinder.ViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder =
        ViewHolder(inflater.inflate(R.layout.home_feature_item, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, item: ItemRecord) {
        holder.titleText.text = item.title
        // The position is read through layoutPosition when the click happens, not at bind time, so
        // a moved tile reports its current slot. With no listener set, the nullable call skips the
        // click.
        holder.itemView.setOnClickListener { view ->
            @Suppress("UNCHECKED_CAST")
            (listener as ClickDispatcher.OnItemClickListener<ItemRecord>?)?.onItemClick(view, holder.layoutPosition, item)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.featureTitle)
    }
}
