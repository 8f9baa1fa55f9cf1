/*
 * RecyclerView adapter base whose holders carry a data binding and flush it on every bind.
 */
package app.ui.base.mvvm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.ClickDispatcher as BoostFragment
import android.view.View

abstract class BaseBindingAdapter<T : Any> : BoostFragment<T, RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T) {
        // Every holder this adapter creates must be a BindingViewHolder, or this cast throws.
        val vh = holder as BindingViewHolder
        vh.bind(item)
        // Applies the new item's values now instead of on the next frame, so a recycled row never
        // shows the previous item.
        vh.binding.executePendingBindings()
    }

    abstract class BindingViewHolder(itemView: View) : BoostFragment.BindHolder(itemView) {
        /**
         * The item view must be the root of a data-binding layout, otherwise bind returns null and
         * this throws.
         */
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)!!
    }
}
