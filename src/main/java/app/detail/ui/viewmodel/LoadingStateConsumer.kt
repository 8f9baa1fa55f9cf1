package app.detail.ui.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.media.model.Consumer2
import app.toast.anim.AnimationAttacher
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class LoadingStateConsumer(
  private val holder: Ref.ObjectRef<Any>,
  private val view: View,
  private val activity: FragmentActivity,
  private val viewWaitJob: Ref.ObjectRef<Any>,
  private val viewModel: DetailViewModel
) : Consumer2<Any> {
  override fun accept(any: Any) {
    any as Boolean
    holder.element = AnimationAttacher.attach(view, activity.lifecycle)
    viewWaitJob.element =
      viewModel.viewModelScope.launch(block = DelayedCloseTask(viewModel))
  }
}
