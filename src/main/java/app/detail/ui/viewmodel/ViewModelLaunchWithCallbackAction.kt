/*
 * Passes SetupSheetAction, imported as ClickFilter, to runWhenSized with the view model's scope
 * and the view, and forwards the caller's callback to that action. Invoke returns true whatever
 * that action later does.
 */
package app.detail.ui.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.anim.overlay.runWhenSized
import app.detail.ui.viewmodel.SetupSheetAction as ClickFilter

class ViewModelLaunchWithCallbackAction(
  private val viewModel: DetailViewModel,
  private val view: View,
  private val activity: FragmentActivity,
  private val callback: () -> Unit
) : () -> Boolean {


  override fun invoke(): Boolean {


    runWhenSized(
      viewModel.viewModelScope,
      view,
      ClickFilter(viewModel, activity, view, callback)
    )

    return true
  }
}
