/*
 * Detaches the view model's state holder from the timer registry and stops the referenced
 * animator, if any, when a boolean event arrives.
 */
package app.detail.ui.viewmodel

import app.media.model.Consumer2
import app.screen.timer.TimerRegistry
import app.toast.anim.LifecycleAnimator
import kotlin.jvm.internal.Ref

class ReloadConsumer(
    val model: DetailViewModel,
    val jobRef: Ref.ObjectRef<LifecycleAnimator?>
) : Consumer2<Boolean> {
    override fun accept(p: Boolean) {
        val state = DetailViewModel.initialState
        TimerRegistry.instance.removeListener(model.stateHolder)
        jobRef.element?.stop()
    }
}
