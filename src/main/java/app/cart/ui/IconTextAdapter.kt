/*
 * Binds ToggleEntry items into an icon-and-text row that shows the source's icon, title and
 * formatted size, and forwards taps on its action icon to the adapter's item click listener. The
 * holder is its own click listener and attaches itself once, with debouncing, in init. Bind then
 * reassigns the binding's entry and views each time a row is reused.
 */
package app.cart.ui

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.device.util.FileUtils
import app.dialog.config.ToggleEntry
import app.lifecycle.observe.ViewClicks
import app.ui.base.mvvm.BaseBindingAdapter
import app.wifi.binding.IconTextBinding

class IconTextAdapter : BaseBindingAdapter<ToggleEntry>() {

    override fun onCreateViewHolder(inflater: LayoutInflater,
                                    parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.uka, parent, false)
        return IconTextViewHolder(view)
    }

    inner class IconTextViewHolder(view: View) : BindingViewHolder(view), View.OnClickListener {
        init {
            // Only the action icon is wired here, so taps elsewhere on the row are not reported.
            ViewClicks.setOnDebouncedClickListener((binding as IconTextBinding).actionIcon, this)
        }

        override fun bind(item: Any) {
            item as ToggleEntry
            (binding as IconTextBinding).run {
                entry = item
                iconImage.setImageDrawable(item.source.icon)
                labelText.setText(item.source.title)
                if ("".isNotEmpty()) {
                    badgeText.visibility = View.VISIBLE
                    badgeText.setText("")
                } else {
                    badgeText.visibility = View.GONE
                }
                // The raw size from the source is turned into display text by
                // FileUtils.formatFileSize.
                sizeText.setText(FileUtils.formatFileSize(item.source.size))
            }
        }

        override fun onClick(v: View) {
            // layoutPosition is read when the tap happens and indexes adapter.items; with no
            // listener set, the tap does nothing.
            onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as ToggleEntry?)
        }
    }
}
