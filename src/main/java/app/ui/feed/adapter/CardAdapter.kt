/*
 * Binds UpdateConfig items into card rows for a RecyclerView built on BaseBindingAdapter. Each
 * holder picks its text source in bind. A helper found through PermissionRegistry by the item's
 * launchCount comes first, then a CategoryItem's own title and summary, and any other item gets
 * only a title from TextDecoder. The first two positions also get a background tint. Clicks are
 * debounced and passed to the adapter's onItemClickListener with the row position and item.
 */
package app.ui.feed.adapter

import android.content.res.ColorStateList
import android.easy.simpler.rightists.R
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category.item.CategoryItem
import hidden.StringDecoder as TextDecoder
import app.databinding.generated.feed.CardViewBinding
import app.dialog.config.UpdateConfig
import app.lifecycle.observe.ViewClicks
import app.permission.base.CloseClickListener as PermissionRegistry
import app.ui.base.mvvm.BaseBindingAdapter
import hidden.StringDecoder
import base.common.util.ext.view.loadImage

class CardAdapter : BaseBindingAdapter<UpdateConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false, so the RecyclerView adds the row to parent instead of the
        // inflater.
        val itemView = inflater.inflate(R.layout.dzx, parent, false)
        return CardHolder(itemView)
    }

    inner class CardHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // Registered once per holder, so the lambda reads layoutPosition when the click fires
            // instead of capturing a bind-time position; with no listener set, a click does
            // nothing.
            ViewClicks.setOnDebouncedClick(itemView) { view ->
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(view, position, adapter.items[position] as UpdateConfig)
                }
            }
        }

        override fun bind(data: Any) {
            val item = data as UpdateConfig
            val binding = binding as CardViewBinding
            // The lookup runs on every bind, so whether a helper exists for launchCount is decided
            // each time the row is rebound.
            val feature = PermissionRegistry.getInstance().findHelper(item.launchCount)
            if (feature != null) {
                binding.icon.loadImage(item.pendingCount)
                binding.title.text = feature.config.title
                binding.subtitle.text = feature.config.subtitle
                val summary = feature.config.message
            } else if (item is CategoryItem) {
                // Reached only when no helper was found, so a CategoryItem with a matching helper
                // shows the helper's config text instead of its own fields.
                binding.icon.loadImage(item.pendingCount)
                binding.title.text = item.title
                binding.subtitle.text = item.summary
            } else {
                // Only the title is written here, so icon and subtitle keep whatever this holder
                // last showed.
                binding.title.text = TextDecoder.decode(byteArrayOf(), 230)
            }
            // Only the first two cards get a tinted background
            when (layoutPosition) {
                0 -> binding.container.backgroundTintList = ColorStateList.valueOf(Color.parseColor(StringDecoder.decode(byteArrayOf(), 208)))
                1 -> binding.container.backgroundTintList = ColorStateList.valueOf(Color.parseColor(TextDecoder.decode(byteArrayOf(), 234)))
            }
        }
    }
}
