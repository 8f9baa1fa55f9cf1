/*
 * Binds RecordData items into RecyclerView rows. Each row loads an image from the item's subtitle
 * with Glide and shows a badge only when the item's link equals a decoded string. Taps on a row
 * are debounced through ViewClicks and passed, with the position and item, to the adapter's click
 * listener if one is set.
 */
package app.ui.adapter2

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.download.RecordData
import com.bumptech.glide.Glide
import app.lifecycle.observe.ViewClicks
import app.ui.base.mvvm.BaseBindingAdapter
import app.ui.binding.CardViewHolder
import hidden.StringDecoder as TextDecoder

class CardItemAdapter : BaseBindingAdapter<RecordData>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val layout = R.layout.a9r
        val view = inflater.inflate(layout, parent, false)
        return CardItemViewHolder(view)
    }

    inner class CardItemViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // The position is read when the tap happens, so it reflects the row's current place
            // after items shift.
            ViewClicks.setOnDebouncedClick(view) { v ->
                clickListener?.let {
                    val position = layoutPosition
                    it.onItemClick(v, position, adapter.items[position] as RecordData)
                }
            }
        }

        override fun bind(item: Any) {
            val data = item as RecordData
            val holder = binding as CardViewHolder

            // thumbnail(0.33f) first shows a one-third-size version while the full bitmap loads,
            // and centerCrop fills the view.
            Glide.with(holder.image)
                .asBitmap()
                .load(data.subtitle)
                .thumbnail(0.33f)
                .centerCrop()
                .into(holder.image)

            // Both branches set visibility, so a recycled holder never keeps the badge state of
            // its previous item.
            if (data.link == TextDecoder.decode(byteArrayOf(), 229)) {
                holder.badge.visibility = View.VISIBLE
            } else {
                holder.badge.visibility = View.GONE
            }
        }
    }
}
