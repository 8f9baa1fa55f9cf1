package app.ui.feed.adapter

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category.item.CategoryItem
import app.databinding.generated.feed.ListCardViewBinding
import app.dialog.config.UpdateConfig
import app.lifecycle.observe.ViewClicks
import app.permission.base.PermissionRegistry
import app.ui.base.mvvm.BaseBindingAdapter
import hidden.StringDecoder
import common.ui.view.image.loading.ImageLoader

class ListCardAdapter : BaseBindingAdapter<UpdateConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val itemView = inflater.inflate(R.layout.cv6, parent, false)
        return ListCardHolder(itemView)
    }

    inner class ListCardHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            ViewClicks.setOnDebouncedClick(itemView) { view ->
                onItemClickListener?.let { listener ->
                    val position = layoutPosition
                    listener.onItemClick(view, position, getAdapter().items[position] as UpdateConfig)
                }
            }
        }

        override fun bind(data: Any) {
            val item = data as UpdateConfig
            val binding = binding as ListCardViewBinding
            val feature = PermissionRegistry.getInstance().getHelperFor(item.getLaunchCount())
            if (feature != null) {
                ImageLoader.load(binding.icon, item.pendingCount)
                binding.title.text = feature.config.title
                binding.subtitle.text = feature.config.state
                val summary = feature.config.summary
            } else if (item is CategoryItem) {
                ImageLoader.load(binding.icon, item.pendingCount)
                binding.title.text = item.getTitle()
                binding.subtitle.text = item.getDescription()
            } else {
                binding.title.text = StringDecoder.decode(byteArrayOf(), 74)
            }
        }
    }
}
