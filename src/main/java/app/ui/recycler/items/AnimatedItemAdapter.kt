/*
 * Shows each ItemRecord in a row inflated from R.layout.d0_, where a debounced click reports the
 * clicked view, its layout position and the record to the adapter's onItemClickListener. On bind,
 * the row's IconItem binding first receives the record. Then the record's code picks whether the
 * row's image view or its animation view is shown, and which resource it loads. showImage and
 * playAnimation each hide the other view before setting their own resource, so only one of the two
 * views is visible after either call.
 */
package app.ui.recycler.items

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.BaseBindingAdapter
import app.ui.feature.main.binding.IconItem
import app.parcel.model.ItemRecord
import app.lifecycle.observe.setOnDebouncedClick

class AnimatedItemAdapter : BaseBindingAdapter<ItemRecord>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        return AnimatedItemHolder(inflater.inflate(R.layout.d0_, parent, false))
    }

    inner class AnimatedItemHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            // The listener is set once per holder, when the holder is created. It looks up
            // adapter.items at layoutPosition when the click happens, so a recycled holder reports
            // the record it currently shows.
            itemView.setOnDebouncedClick {
                onItemClickListener
                    ?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as ItemRecord)
            }
        }

        fun showImage(imageRes: Int) {
            (binding as IconItem).animation.visibility = View.GONE
            (binding as IconItem).image.visibility = View.VISIBLE
            (binding as IconItem).image.setImageResource(imageRes)
        }

        fun playAnimation(animationRes: Int) {
            (binding as IconItem).image.visibility = View.GONE
            (binding as IconItem).animation.visibility = View.VISIBLE
            (binding as IconItem).animation.setAnimation(animationRes)
        }

        override fun bind(item: Any) {
            val item1 = item as ItemRecord
            (binding as IconItem).bind(item1)
            // Codes 0 and 2 play a raw animation, 1 and 3..5 show a drawable; other codes leave the views as they are.
            when (item1.code) {
                0 -> playAnimation(
                    R.raw.w5a
                )
                1 -> showImage(R.drawable.x9u)
                2 -> playAnimation(
                    R.raw.krb
                )
                3 -> showImage(R.drawable.j8a)
                4 -> showImage(R.drawable.kp8)
                5 -> showImage(R.drawable.zki)
            }
        }
    }
}
