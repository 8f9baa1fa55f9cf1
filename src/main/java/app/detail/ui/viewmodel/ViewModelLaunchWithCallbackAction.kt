package app.detail.ui.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.anim.overlay.ViewWaitKt

class ViewModelLaunchWithCallbackAction(
  private val viewModel: DetailViewModel,
  private val view: View,
  private val activity: FragmentActivity,
  private val callback: () -> Unit
) : () -> Boolean {


  override fun invoke(): Boolean {


    ViewWaitKt.runWhenSized(
      viewModel.viewModelScope,
      view,
      ClickFilter(viewModel, activity, view, callback)
    )

    return true
  }
}
