/*
 * Shows TypedItem entries in a RecyclerView. Each row inflates its layout and binds the model's
 * icon and config texts. Clicks on the whole row, or on its title view, go to the adapter's
 * optional clickListener with the row position and item.
 */
package app.cart.ui

import android.easy.simpler.rightists.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.mvvm.BaseBindingAdapter
import app.wifi.binding.ItemViewBinding
import app.ui.list.model.TypedItem
import app.lifecycle.observe.setOnDebouncedClick as setOnClick
import base.common.util.ext.view.loadImage

class ItemCardAdapter : BaseBindingAdapter<TypedItem>() {

    var expanded = true

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
    ): RecyclerView.ViewHolder {
        val binding = inflater.inflate(R.layout.hvs, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(view: View) : BindingViewHolder(view) {
        init {
            // The item is looked up by layoutPosition when the click happens, so the listener gets
            // the item the row shows at that moment, not the one it held when the holder was
            // created.
            view.setOnClick { v ->
                clickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as TypedItem)
            }

            with((binding as ItemViewBinding).titleText) {
                setOnClick { v ->
                    clickListener?.onItemClick(v, layoutPosition, adapter.items[layoutPosition] as TypedItem)
                }
            }
        }

        override fun bind(item: Any) {
            item as TypedItem
            val views = binding as ItemViewBinding
            val model = item.model

            // All four views are overwritten on every bind, so a recycled row never keeps text
            // from its previous item.
            views.iconImage.loadImage(model.getIconRes())
            views.titleText.text = model.config.title
            views.subtitleText.text = model.config.subtitle
            views.priceText.text = model.config.message
        }
    }
}
