/*
 * Each accepted value attaches a lifecycle-bound animation to the view and launches a
 * DelayedCloseTask in the view model's scope. Both handles go into refs shared with
 * CancelJobConsumer, which can then reach them.
 */
package app.detail.ui.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.media.model.Consumer2
import app.toast.anim.AnimationAttacher
import app.toast.anim.LifecycleAnimator
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class LoadingStateConsumer(
  private val holder: Ref.ObjectRef<LifecycleAnimator?>,
  private val view: View,
  private val activity: FragmentActivity,
  private val viewWaitJob: Ref.ObjectRef<Job?>,
  private val viewModel: DetailViewModel
) : Consumer2<Boolean> {
  override fun accept(any: Boolean) {
    // The Boolean is only cast here; its value never changes what happens.
    any as Boolean
    holder.element = AnimationAttacher.attach(view, activity.lifecycle)
    // Any earlier job in the ref is overwritten without being cancelled; viewModelScope cancels
    // this one when the view model is cleared.
    viewWaitJob.element =
      viewModel.viewModelScope.launch { DelayedCloseTask(viewModel).run() }
  }
}
