/*
 * Binds UpdateConfig rows into a RecyclerView, filling icon, title and subtitle from a helper
 * looked up by the item's launchCount or, when none is found, from the item itself if it is a
 * CategoryItem. Each holder sets a debounced click in its init block that passes the view, its
 * layout position and the item at that position to clickListener. bind also tints the container of
 * positions 0 to 3 with a parsed color string.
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
import app.databinding.generated.ColoredItemLayoutHolder
import app.dialog.config.UpdateConfig
import app.lifecycle.observe.setOnDebouncedClick
import app.permission.base.CloseClickListener as PermissionRegistry
import app.ui.base.mvvm.BaseBindingAdapter
import hidden.StringDecoder
import base.common.util.ext.view.loadImage as load

class ColoredItemAdapter : BaseBindingAdapter<UpdateConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself when the holder
        // is laid out.
        val viewItemAdapter = inflater.inflate(R.layout.aqu, parent, false)
        return ColoredItemViewHolder(viewItemAdapter)
    }

    inner class ColoredItemViewHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            itemView.setOnDebouncedClick {
                // The item is read from adapter.items at click time rather than captured in bind,
                // so the click reports the row the holder shows at that moment.
                clickListener?.onItemClick(it, this.layoutPosition, adapter.items[this.layoutPosition] as UpdateConfig)
            }
        }

        override fun bind(item: Any) {
            item as UpdateConfig
            with(binding as ColoredItemLayoutHolder) {
                // A helper found for launchCount takes precedence over the item's own fields; the
                // item's type decides only when findHelper yields null.
                when (val helper = PermissionRegistry.config.findHelper(item.launchCount)) {
                    null -> when(item) {
                        is CategoryItem -> {
                            icon.load(item.pendingCount)
                            title.text = item.title
                            subtitle.text = item.summary
                        }
                        else -> {
                            // Items with neither a helper nor the CategoryItem type get only a
                            // title here; TextDecoder and StringDecoder are both aliases of the
                            // same hidden.StringDecoder.
                            title.text = TextDecoder.decode(byteArrayOf(), 133)
                        }
                    }
                    else -> {
                        icon.load(item.pendingCount)
                        title.text = helper.config.title
                        subtitle.text = helper.config.subtitle
                        helper.config.subtitle
                    }
                }
                // Only the first four rows get a tint; other rows keep their background.
                val color = when (layoutPosition) {
                    // The tint depends on layoutPosition, not on the item, so an item moved to
                    // another row takes that row's color.
                    0 -> StringDecoder.decode(byteArrayOf(), 160)
                    1 -> TextDecoder.decode(byteArrayOf(), 131)
                    2 -> StringDecoder.decode(byteArrayOf(), 112)
                    3 -> StringDecoder.decode(byteArrayOf(), 83)
                    else -> return
                }
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
                // each value chosen above must be a valid color string.
                container.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
            }
        }
    }
}
