/*
 * Activity base that replaces plain setContentView with data binding and ties the view model's
 * loading LiveData to ActivityFinishObserver.
 */
package app.ui.base.mvvm

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hidden.StringDecoder as StringCodec
import app.ui.base.BaseActivity

abstract class BaseBindingActivity<T : ViewDataBinding, VM : PageViewModel> : BaseActivity() {

    val viewModel by lazy { createViewModel() }

    abstract fun createViewModel(): VM

    lateinit var binding: T

    override fun setLayout() {
        // binding is assigned only here, so it cannot be read before onActivityReady has called
        // setLayout.
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        // Without a lifecycle owner, LiveData used in binding expressions would not refresh the
        // views.
        binding.lifecycleOwner = this
        viewModel.loading.observe(this, ActivityFinishObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.unbind()
    }

    companion object {
        init {
            // The decoded value is discarded.
            StringCodec.decode(byteArrayOf(), 41)
        }
    }
}
