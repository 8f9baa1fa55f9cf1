/*
 * Binds UpdateConfig rows into a RecyclerView with an icon and title. A helper from
 * PermissionRegistry.config.findHelper for the item's launchCount wins; otherwise a CategoryItem
 * supplies its own fields. Each holder installs a debounced click in init that passes the view,
 * the layout position and the item read from adapter.items at that moment to clickListener.
 */
package app.ui.feed.adapter

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category.item.CategoryItem
import app.databinding.generated.ItemLayoutHolder
import app.dialog.config.UpdateConfig
import app.lifecycle.observe.setOnDebouncedClick
import app.permission.base.CloseClickListener as PermissionRegistry
import app.ui.base.mvvm.BaseBindingAdapter
import hidden.StringDecoder
import base.common.util.ext.view.loadImage as load

class ItemAdapter : BaseBindingAdapter<UpdateConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val viewItemAdapter = inflater.inflate(R.layout.w4y, parent, false)
        return ItemViewHolder(viewItemAdapter)
    }

    inner class ItemViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            itemView.setOnDebouncedClick {
                // The cast matches the adapter's type parameter, and the lookup happens on click,
                // so it reflects whichever row this holder is bound to then.
                clickListener?.onItemClick(it, this.layoutPosition, adapter.items[this.layoutPosition] as UpdateConfig)
            }
        }

        override fun bind(item: Any) {
            // This cast throws ClassCastException for anything other than an UpdateConfig; after
            // it, item is smart-cast for the rest of bind.
            item as UpdateConfig
            with(binding as ItemLayoutHolder) {
                when (val helper = PermissionRegistry.config.findHelper(item.launchCount)) {
                    // With no helper, the CategoryItem check smart-casts item so its title and
                    // pendingCount can be read.
                    null -> when(item) {
                        is CategoryItem -> {
                            icon.load(item.pendingCount)
                            title.text = item.title
                        }
                        else -> {
                            // Items with neither a helper nor the CategoryItem type get only this
                            // title; icon is not set on this path.
                            title.text = StringDecoder.decode(byteArrayOf(), 84)
                        }
                    }
                    else -> {
                        icon.load(item.pendingCount)
                        title.text = helper.config.title
                        helper.config.subtitle
                    }
                }
            }
        }
    }
}
