/*
 * Data-binding holder that fills its binding through bindData and then runs pending bindings at
 * once, so the row shows the new values immediately.
 */
package app.ui.binding.holder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

public abstract class BindingViewHolder<T, DB : ViewDataBinding>(view: View) : BaseViewHolder2<T>(view) {
    /**
     * The !! throws if the inflated view has no data binding.
     */
    val binding: DB = DataBindingUtil.bind(view)!!

    abstract fun bindData(t: T)

    public override fun bind(t: T) {
        bindData(t)
        binding.executePendingBindings()
    }
}
