/*
 * Creates holders on the dzx layout and fills each one from an UpdateConfig. The icon always comes
 * from pendingCount. The title and subtitle come from the helper found for launchCount, falling
 * back to the item's own CategoryItem fields.
 */
package app.ui.feed.adapter

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.category.item.CategoryItem
import app.databinding.generated.feed.CardViewBinding
import app.dialog.config.UpdateConfig
import app.lifecycle.observe.setOnDebouncedClick
import app.permission.base.CloseClickListener as PermissionRegistry
import app.ui.base.mvvm.BaseBindingAdapter
import base.common.util.ext.view.loadImage

/**
 * The grid tiles of the "more" sheet (app.menu.sheet.listener.ItemListFragment registers it for UpdateConfig with
 * ItemClickListener), written after its siblings in this package, as no file holds it: a tile shows the icon, title
 * and subtitle of the feature helper registered for its code, else those of the tool (CategoryItem), in the card
 * layout of CardAdapter; a click goes to the listener.
 */
class GridCardAdapter : BaseBindingAdapter<UpdateConfig>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        // Inflates with attach set to false, since RecyclerView attaches holder views itself.
        return GridCardHolder(inflater.inflate(R.layout.dzx, parent, false))
    }

    inner class GridCardHolder(itemView: View) : BindingViewHolder(itemView) {
        init {
            itemView.setOnDebouncedClick {
                // The item is looked up by layoutPosition at click time rather than captured at
                // bind, so a moved row reports its current item. With no listener set, a click
                // does nothing.
                listener?.onItemClick(it, layoutPosition, adapter.items[layoutPosition] as UpdateConfig)
            }
        }

        override fun bind(item: Any) {
            item as UpdateConfig
            val binding = binding as CardViewBinding
            val helper = PermissionRegistry.getInstance().findHelper(item.launchCount)
            binding.icon.loadImage(item.pendingCount)
            if (helper != null) {
                binding.title.text = helper.config.title
                binding.subtitle.text = helper.config.subtitle
            } else if (item is CategoryItem) {
                binding.title.text = item.title
                binding.subtitle.text = item.summary
            }
        }
    }
}
