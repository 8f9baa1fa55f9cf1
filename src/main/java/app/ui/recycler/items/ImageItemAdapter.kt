/*
 * Shows EmptyHolder entries in rows inflated from R.layout.fdz. Every row hides its animation view
 * and shows the fixed drawable R.drawable.n63, whatever the bound item holds. A debounced click
 * reports the view, its layout position and the item to onItemClickListener.
 */
package app.ui.recycler.items

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.BaseBindingAdapter
import app.ui.feature.main.binding.ActionClickListener
import app.parcel.model.EmptyHolder
import app.lifecycle.observe.setOnDebouncedClick

class ImageItemAdapter : BaseBindingAdapter<EmptyHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return ImageItemHolder(inflater.inflate(R.layout.fdz, parent, false))
    }

    inner class ImageItemHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            itemView.setOnDebouncedClick {
                onItemClickListener?.onItemClick(
                    it,
                    layoutPosition,
                    adapter.items[layoutPosition] as EmptyHolder
                )
            }
        }

        /**
         * Visibility is set on every bind rather than once at creation, so a recycled holder never
         * keeps a state left over from an earlier bind.
         */
        override fun bind(item: Any) {
            val item2 = item as EmptyHolder
            (binding as ActionClickListener).bind(item2)
            (binding as ActionClickListener).animation.visibility = View.GONE
            (binding as ActionClickListener).image.visibility = View.VISIBLE
            (binding as ActionClickListener).image.setImageResource(R.drawable.n63)
        }
    }
}
