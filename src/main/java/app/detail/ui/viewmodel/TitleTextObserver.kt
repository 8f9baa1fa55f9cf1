/*
 * Sets titleView in the fragment's binding to each observed value; the value must be a non-null
 * CharSequence and the binding a TimerLayoutBinding.
 */
package app.detail.ui.viewmodel

import app.detail.ui.viewmodel.TimerFragment as FragmentHost
import androidx.lifecycle.Observer
import app.detail.databinding.TimerLayoutBinding as DetailBinding

/**
 *
 * @param viewModel 所在页面，用于获取视图绑定
 *
 */
class TitleTextObserver(private val viewModel: FragmentHost) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        (viewModel.binding as DetailBinding).titleView.text = value as CharSequence
    }
}
