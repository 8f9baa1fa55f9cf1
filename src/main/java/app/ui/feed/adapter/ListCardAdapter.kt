/*
 * Binds UpdateConfig items into list-style rows, using the same source order as CardAdapter but
 * without any position-based tint. A helper from PermissionRegistry keyed by launchCount comes
 * first, then a CategoryItem's own fields, then a title alone from StringDecoder. Debounced clicks
 * report the view, layoutPosition and the item at that position to onItemClickListener.
 */
package app.ui.feed.adapter

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category.item.CategoryItem
import app.databinding.generated.feed.ListCardViewBinding
import app.dialog.config.UpdateConfig
import app.lifecycle.observe.ViewClicks
import app.permission.base.CloseClickListener as PermissionRegistry
import app.ui.base.mvvm.BaseBindingAdapter
import hidden.StringDecoder
import base.common.util.ext.view.loadImage

class ListCardAdapter : BaseBindingAdapter<UpdateConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cv6, parent, false)
        return ListCardHolder(itemView)
    }

    inner class ListCardHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // layoutPosition is read when the click fires, so the item passed is the one at the
            // row's current place in adapter.items.
            ViewClicks.setOnDebouncedClick(itemView) { view ->
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(view, position, adapter.items[position] as UpdateConfig)
                }
            }
        }

        override fun bind(data: Any) {
            val item = data as UpdateConfig
            val binding = binding as ListCardViewBinding
            // A non-null result makes its config the text source even when the item is also a
            // CategoryItem, since that type is checked second.
            val feature = PermissionRegistry.getInstance().findHelper(item.launchCount)
            if (feature != null) {
                binding.icon.loadImage(item.pendingCount)
                binding.title.text = feature.config.title
                binding.subtitle.text = feature.config.subtitle
                val summary = feature.config.message
            } else if (item is CategoryItem) {
                binding.icon.loadImage(item.pendingCount)
                binding.title.text = item.title
                binding.subtitle.text = item.summary
            } else {
                // Only the title is set here, so icon and subtitle keep the values this holder
                // last showed.
                binding.title.text = StringDecoder.decode(byteArrayOf(), 74)
            }
        }
    }
}
