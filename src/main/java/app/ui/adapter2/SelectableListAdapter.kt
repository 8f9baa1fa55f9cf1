/*
 * Binds RecycledItem rows in a RecyclerView. Each row gets a checked or unchecked icon depending
 * on whether SelectionStore's current selected set contains the item, shows the item's recycled
 * time, and has its thumbnail loaded from the original path with Glide. Each holder wires two
 * debounced click targets, the whole row and the check area, to separate listeners set on this
 * adapter. Both listeners receive the view, the layout position and the item at that position.
 */
package app.ui.adapter2

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.context.getAppContext
import com.bumptech.glide.Glide
import app.lifecycle.observe.setOnDebouncedClick
import app.recycle.model.RecycledItem
import hidden.StringDecoder as StringCodec
import app.task.queue.SelectionStore
import app.text.DaoProvider
import app.ui.base.mvvm.BaseBindingAdapter
import app.ui.main.binding.ItemBinding

class SelectableListAdapter : BaseBindingAdapter<RecycledItem>() {

    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val view = layoutInflater.inflate(R.layout.f1j, parent, false)
        return ItemViewHolder(view)
    }

    inner class ItemViewHolder(view: View) : BaseBindingAdapter.BindingViewHolder(view) {

        override fun bind(item: Any?) {

            val recycledItem = item as RecycledItem
            // The selection is read once per bind, so a row's icon changes only when the row is
            // bound again. A null selection value shows every row as unchecked.
            val selectedItems = SelectionStore.instance.selectedItems.value
            if (selectedItems?.contains(recycledItem) == true) {
                (binding as ItemBinding).checkIcon.setBackgroundResource(R.drawable.rog)
            } else {
                (binding as ItemBinding).checkIcon.setBackgroundResource(R.drawable.akr)
            }

            // Rows with no recycled time keep whatever text the recycled view last held, because
            // the text is set only inside this block.
            recycledItem.recycledTime?.let {
                val deletedDate = DaoProvider.formatTime((it))
                (binding as ItemBinding).sizeText.text =
                    String.format(getAppContext().getString(R.string.ts), deletedDate)
            }

            Glide.with((binding as ItemBinding).thumbnail)
                .asDrawable()
                .load(recycledItem.originalPath)
                .into((binding as ItemBinding).thumbnail)

            // The badge shows only when the MIME type equals the decoded string; a null MIME type
            // hides it.
            val showBadge = recycledItem.mimeType == StringCodec.decode(byteArrayOf(), 18)
            if (showBadge) {
                (binding as ItemBinding).typeBadge.visibility = View.VISIBLE
            } else {
                (binding as ItemBinding).typeBadge.visibility = View.GONE
            }

        }

        /**
         * The listener fields are read at click time rather than when the holder is created, so
         * listeners assigned after the views exist still receive clicks. A null listener ignores
         * the click.
         */
        init {
            itemView.setOnDebouncedClick { view ->
                itemClickListener?.onItemClick(
                    view,
                    layoutPosition,
                    this@SelectableListAdapter.adapter.items[layoutPosition] as RecycledItem
                )
            }
            (binding as ItemBinding).checkLayout.setOnDebouncedClick { view ->
                checkClickListener?.onItemClick(
                    view,
                    layoutPosition,
                    this@SelectableListAdapter.adapter.items[layoutPosition] as RecycledItem
                )
            }
        }
    }

    interface OnItemClickListener<T> {
        fun onItemClick(view: View, position: Int, item: T)
    }

    /**
     * Receives taps on the whole row, while checkClickListener receives taps on the check area.
     */
    var itemClickListener: OnItemClickListener<RecycledItem>? = null
    var checkClickListener: OnItemClickListener<RecycledItem>? = null
}
