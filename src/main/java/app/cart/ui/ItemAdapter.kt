/*
 * Shows BasePermissionHelper items in a RecyclerView list. onCreateViewHolder inflates each row
 * and wraps it in an ItemViewHolder, whose bind fills the icon and three text fields from the item
 * and its config. Clicks on the whole row and on its button both go to the adapter's clickListener
 * with the row position and item, and nothing happens when no listener is set.
 */
package app.cart.ui

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.BaseBindingAdapter
import app.lifecycle.observe.setOnDebouncedClick as onDebouncedClick
import app.wifi.binding.ItemBinding
import app.permission.base.BasePermissionHelper
import base.common.util.ext.view.loadImage

class ItemAdapter : BaseBindingAdapter<BasePermissionHelper>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.a4m, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder(view) {

        init {
            // The item is looked up by layoutPosition when the click happens, not captured in
            // bind, so a reused holder reports the item it currently shows.
            view.onDebouncedClick {
                clickListener?.let { listener ->
                    val pos = layoutPosition
                    val item = adapter.items[pos] as BasePermissionHelper
                    listener.onItemClick(it, pos, item)
                }
            }
            (binding as ItemBinding).button.onDebouncedClick {
                clickListener?.let { listener ->
                    val pos = layoutPosition
                    val item = adapter.items[pos] as BasePermissionHelper
                    listener.onItemClick(it, pos, item)
                }
            }
        }

        override fun bind(item: Any) {
            val item = item as BasePermissionHelper
            val binding = binding as ItemBinding
            binding.icon.loadImage(item.getIconRes())
            with(binding) {
                button.text = item.config.title
                label.text = item.config.subtitle
                note.text = item.config.message
            }
        }
    }

}
