/*
 * Builds and shows a sheet anchored to the view, first cancelling any sheet still held in the view
 * model's timer field. LoadingStateConsumer and CancelJobConsumer share one pair of refs for the
 * animation and the wait job. Both are wrapped in a PositiveDismissListener, while
 * CopyClickListener handles taps on the sheet through a ClickDispatcher. The shown sheet is stored
 * back in timer, so the next call can cancel it.
 */
package app.detail.ui.viewmodel

import android.easy.simpler.rightists.R
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.click.ClickDispatcher
import app.click.PositiveDismissListener
import app.page.item.ResourceItemView
import app.widget.listener.Callback
import app.toast.anim.LifecycleAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import ui.helpers.dpToPx

internal class SetupPanelAction(
  private val viewModel: DetailViewModel,
  private val activity: FragmentActivity,
  private val view: View
) : () -> Unit {
  override fun invoke() {
    // Fresh refs on every call mean each sheet's listeners track only that sheet's animation and
    // job.
    val holder = Ref.ObjectRef<LifecycleAnimator?>()
    val viewWaitJob = Ref.ObjectRef<Job?>()

    /* Close a popup that is still open before showing a new one */
    viewModel.timer?.cancel()

    val vm = viewModel

    val clickListener = CopyClickListener(view, vm)
    val positiveDismissListener = LoadingStateConsumer(holder, view, activity, viewWaitJob, vm)
    val negativeDismissListener = CancelJobConsumer(holder, viewWaitJob)

    val builder = Callback.SheetBuilder()

    builder.let {
      it.setAnchor(view)

      it.setGravity(0)

      // Both margins convert 8 dp to pixels and truncate the result to an Int.
      it.setTopMargin(8f.dpToPx().toInt())
      it.setBottomMargin(8f.dpToPx().toInt())
      it.config.enabled = true
      it.setCancelable(false)

      it.setPositiveListener(
        PositiveDismissListener(
          positiveDismissListener, negativeDismissListener
        )
      )

      val shadowProvider = ClickDispatcher(clickListener)
      it.setClickListener(shadowProvider)
      it.setIcon(ResourceItemView(R.drawable.b6i))
    }

    val quickView = builder.build(activity)

    quickView.show(activity)
    // Saving the sheet after show lets the next invocation's cancel close it.
    viewModel.timer = quickView

  }
}
