/*
 * Shows DownloadTask items in a RecyclerView list: onCreateViewHolder inflates R.layout.imf into
 * an ArticleHolder, and bind fills that holder's ArticleViews binding from one task. The holder's
 * click handler is set once in init; on each click it looks up the task at the row's current
 * layout position and hands it to onItemClickListener.
 */
package app.ui.adapter2

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadTask
import app.lifecycle.observe.setOnDebouncedClick
import app.ui.base.mvvm.BaseBindingAdapter
import ui.helpers.dpToPx
import app.ui.main.binding.ArticleViews
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class ArticleAdapter : BaseBindingAdapter<DownloadTask>() {
	
	override fun onCreateViewHolder(
		inflater: LayoutInflater,
		group: ViewGroup
	): RecyclerView.ViewHolder {
		val view = inflater.inflate(R.layout.imf, group, false)
		return ArticleHolder(view)
	}
	
	inner class ArticleHolder(itemView: View) : BindingViewHolder(itemView) {
		init {
			itemView.setOnDebouncedClick {
				// The listener is read at click time, so one set after the holder is created still
				// gets clicks; with none set the click is dropped.
				val listener = onItemClickListener ?: return@setOnDebouncedClick
				val pos = layoutPosition
				val item = adapter.items[pos] as DownloadTask
				listener.onItemClick(it, pos, item)
			}
		}
		
		override fun bind(item: Any?) {
			item as DownloadTask
			// Rounded 300dp thumbnail; the placeholder view shows when there is no URL
			val cornerSize = RoundedCorners(8f.dpToPx())
			val sized = RequestOptions()
				.transform(cornerSize)
				.override(300F.dpToPx(), 300F.dpToPx())
			
			val options = sized as RequestOptions
			val url = item.url
			// Null and empty URLs both take the placeholder branch, and Glide is not called for
			// them.
			if (url.isNullOrEmpty()) {
				(binding as ArticleViews).placeholder.visibility = View.VISIBLE
				(binding as ArticleViews).imageContainer.visibility = View.GONE
			} else {
				(binding as ArticleViews).placeholder.visibility = View.GONE
				(binding as ArticleViews).imageContainer.visibility = View.VISIBLE
				Glide.with((binding as ArticleViews).image)
					.asDrawable()
					.load(url)
					.apply(options)
					.placeholder(R.drawable.e1t)
					.error(R.drawable.e1t)
					.into((binding as ArticleViews).image)
			}
			
			(binding as ArticleViews).titleView.text = item.path
			// Both branches set the badge, because a recycled holder keeps the previous row's
			// visibility.
			if (item.hasPrefix) {
				(binding as ArticleViews).badge.visibility = View.VISIBLE
			} else {
				(binding as ArticleViews).badge.visibility = View.GONE
			}
		}
	}
}
