/*
 * Shows RecordData items in a RecyclerView list with the same holder pattern: TagHolder inflates
 * R.layout.yjq and forwards debounced clicks with the item at the current layout position. Its
 * bind loads item.subtitle as an image and shows the badge based on item.link.
 */
package app.ui.adapter2

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.download.RecordData
import app.lifecycle.observe.setOnDebouncedClick
import app.ui.base.mvvm.BaseBindingAdapter
import app.ui.binding.BaseHolder
import hidden.StringDecoder
import com.bumptech.glide.Glide

class TagAdapter : BaseBindingAdapter<RecordData>() {
	
	override fun onCreateViewHolder(
		inflater: LayoutInflater,
		group: ViewGroup
	): RecyclerView.ViewHolder {
		val inflate = inflater.inflate(R.layout.yjq, group, false)
		return TagHolder(inflate)
	}
	
	inner class TagHolder(itemView: View) : BindingViewHolder(itemView) {
		init {
			itemView.setOnDebouncedClick {
				val listener = onItemClickListener ?: return@setOnDebouncedClick
				val pos = layoutPosition
				val item = adapter.items[pos] as RecordData
				listener.onItemClick(it, pos, item)
			}
		}
		
		override fun bind(item: Any?) {
			item as RecordData
			// subtitle is the image source; thumbnail(0.33F) first shows the same image loaded at
			// 0.33 of the target size while the full one loads, and centerCrop fills the view.
			Glide.with((binding as BaseHolder).image)
				.load(item.subtitle)
				.thumbnail(0.33F)
				.centerCrop()
				.into((binding as BaseHolder).image)
			
			// The container is only shown for entries whose link equals the decoded marker
			if (item.link == StringDecoder.decode(byteArrayOf(), 106)) {
				(binding as BaseHolder).badge.visibility = View.VISIBLE
			} else {
				(binding as BaseHolder).badge.visibility = View.GONE
			}
		}
	}
}
