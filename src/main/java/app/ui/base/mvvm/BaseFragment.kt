/*
 * Fragment base that inflates its view through data binding and observes the view model's
 * LiveData. createView builds the binding from getLayoutId2, and getLayoutId is fixed at 0.
 * onCreateView then sets the view lifecycle owner and calls observeData. loading goes to
 * FragmentFinishObserver and pageState to ResultObserver.
 */
package app.ui.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import hidden.StringDecoder as StringCodec
import app.ui.base.BaseDialogFragment

abstract class BaseFragment<T : ViewDataBinding, VM : PageViewModel> : BaseDialogFragment() {

    val viewModel by lazy { createViewModel() }
    lateinit var binding: T

    override fun getLayoutId() = 0

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId2(), container, false)
        return binding.root
    }

    abstract fun getLayoutId2(): Int

    open fun observeData() {
        with(viewModel) {
            // Observers use viewLifecycleOwner, so they are removed when the view is destroyed
            // even though the fragment may survive.
            loading.observe(viewLifecycleOwner, FragmentFinishObserver(this@BaseFragment))
            pageState.observe(viewLifecycleOwner, ResultObserver(this@BaseFragment))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // binding must already have been assigned by createView during super.onCreateView, or this
        // lateinit access throws.
        binding.lifecycleOwner = viewLifecycleOwner
        observeData()
        return view
    }

    abstract fun createViewModel(): VM

    override fun onDestroyView() {
        super.onDestroyView()
        // The view may never have been created, so the check keeps this from throwing on an
        // unassigned binding.
        if (::binding.isInitialized) {
            binding.unbind()
            // Dropping the owner releases the destroyed view's lifecycle held by the binding.
            binding.lifecycleOwner = null
        }
    }


    companion object {
        init {
            // The decoded value is discarded.
            StringCodec.decode(byteArrayOf(), 156)
        }
    }
}
