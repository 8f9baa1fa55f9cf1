/*
 * Sets the subclass's layout as the content view in initViews and builds the view model lazily on
 * first use.
 */
package app.ui.base.binding

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.ui.base2.BaseActivity
import app.ui.base2.BaseViewModel

/**
 * The data-binding variant of app.ui.base2.BaseActivity (com.zenlavia.provider.AdHostActivity): its views are the
 * binding of [layoutId], set as the content view.
 */
abstract class BaseBindingActivity : BaseActivity() {

    abstract val layoutId: Int

    abstract fun createViewModel(): BaseViewModel

    val viewModel by lazy { createViewModel() }

    /**
     * Reading it before initViews runs throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ViewDataBinding

    override fun initViews() {
        binding = DataBindingUtil.setContentView(this, layoutId)
        // Lets LiveData bound in the layout update views with the activity's lifecycle.
        binding.lifecycleOwner = this
    }
}
