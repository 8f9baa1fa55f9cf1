/*
 * Hands SetupPanelAction to runWhenSized along with the view model's scope and the view, then
 * returns true, whether or not the panel ever appears.
 */
package app.detail.ui.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.anim.overlay.runWhenSized

class ViewModelLaunchAction(
  private val viewModel: DetailViewModel,
  private val view: View,
  private val activity: FragmentActivity
) : () -> Boolean {


  override fun invoke(): Boolean {

    runWhenSized(
      viewModel.viewModelScope,
      view,
      SetupPanelAction(viewModel, activity, view)
    )

    return true
  }
}
