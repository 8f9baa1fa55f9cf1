package app.core

import android.os.Bundle
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.core.BaseFragment as BaseLazyFragment

abstract class BindingFragment<T : ViewDataBinding> : BaseLazyFragment() {

    lateinit var binding: T
    val biding: T get() = binding

    abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        binding = createBinding(inflater, container)
        return binding.root
    }

    override fun onFirstViewCreated() {
        // do nothing by default
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Choreographer.getInstance().postFrameCallback(
            LifecycleBinder(this)
        )
    }

    override fun onResume() {
        super.onResume()
        binding.executePendingBindings()
    }

    // The root view and its binding are kept for the fragment's next view, so they are released with the fragment
    override fun onDestroy() {
        super.onDestroy()
        // a fragment restored on the back stack may be destroyed before it made a view
        if (!::binding.isInitialized) return
        binding.unbind()
        binding.lifecycleOwner = null
    }

    override fun getLayoutId(): Int = DEFAULT_LAYOUT_ID

    companion object {
        const val DEFAULT_LAYOUT_ID = 0
    }
}
