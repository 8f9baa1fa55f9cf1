/*
 * Shows ItemRecord rows, inflating one layout per row and binding each record along with its size
 * as text. The whole row and its icon both send debounced clicks to one handler. That handler
 * passes the view, the position and the record to the adapter's item click listener, if one is
 * set.
 */
package app.cart.ui

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.device.util.FileUtils
import app.dialog.config.ItemRecord
import app.lifecycle.observe.setOnDebouncedClickListener
import app.ui.base.mvvm.BaseBindingAdapter
import app.wifi.binding.ClickableItemBinding

class ClickableItemAdapter : BaseBindingAdapter<ItemRecord>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.lak, parent, false)
        return ClickableViewHolder(view)
    }

    inner class ClickableViewHolder(view: View) : BindingViewHolder(view), View.OnClickListener {
        init {
            // Row and icon share this holder as listener, so onClick receives the exact view
            // tapped and the callback can tell them apart.
            view.setOnDebouncedClickListener(this)
            (binding as ClickableItemBinding).iconImage.setOnDebouncedClickListener(this)
        }

        override fun bind(item: Any?) {
            val item = item as ItemRecord
            (binding as ClickableItemBinding).setItem(item)
            (binding as ClickableItemBinding).sizeText.text = FileUtils.formatFileSize(item.size)

        }

        override fun onClick(v: View) {
            // The position is read at click time and indexes adapter.items. The cast fails if that
            // entry is not an ItemRecord.
            onItemClickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as ItemRecord)
        }
    }
}
