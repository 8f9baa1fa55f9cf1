package app.feature.result.detail

import android.view.View
import app.databinding.ItemBinding
import app.ui.binding.holder.BaseViewHolder2
import app.ui.binding.holder.BindingViewHolder
import app.ui.binding.adapter.BaseBindingAdapter as BaseItemBinder

/**
 * Binder for String rows using the given layout resource; createViewHolder wraps each inflated
 * view in a TextItemHolder.
 */
class TextItemBinder(layoutRes: Int) : BaseItemBinder<String>(layoutRes) {
    override fun createViewHolder(view: View): BaseViewHolder2<String> {
        return TextItemHolder(view)
    }

    /**
     * Typed to String items and ItemBinding, so bindData can cast the holder's binding to
     * ItemBinding.
     */
    class TextItemHolder(view: View) : BindingViewHolder<String, ItemBinding>(view) {
        override fun bindData(item: String) {
            val binding = binding as ItemBinding?
            val str = item as String?

        }
    }

}
