/*
 * Binds RecycledItem entries to rows and loads each item's originalPath into the row image with
 * Glide. Only items whose mimeType matches a decoded string show a badge. That badge gets an
 * ItemClickListener, which passes the tap on to the adapter's click listener. Other rows hide the
 * badge.
 */
package app.ui.adapter2

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.recycle.model.RecycledItem
import app.ui.base.mvvm.BaseBindingAdapter
import app.ui.binding.BaseHolder
import hidden.StringDecoder as TextDecoder

class ImageItemAdapter: BaseBindingAdapter<RecycledItem>() {
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val layout = R.layout.yjq
        val view = inflater.inflate(layout, parent, false)
         return ImageItemViewHolder(view)
    }

    inner class ImageItemViewHolder(view: View): BindingViewHolder(view) {
        override fun bind(item: Any) {
            item as RecycledItem
            val holder = binding as BaseHolder
            Glide.with(holder.image).load(item.originalPath).thumbnail(0.33f).centerCrop()
                .into(holder.image)
            if (item.mimeType == TextDecoder.decode(byteArrayOf(), 152)) {
                holder.badge.visibility = View.VISIBLE
                // A new listener is attached on every bind. It holds the holder rather than a
                // position, so the position is looked up at click time.
                holder.badge.setOnClickListener(ItemClickListener(this@ImageItemAdapter, this))
            } else {
                // Any listener from an earlier bind stays on the badge, but a GONE view receives
                // no taps.
                holder.badge.visibility = View.GONE
            }
        }
    }
}
