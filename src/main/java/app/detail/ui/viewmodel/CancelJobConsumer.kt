/*
 * Stops a held animator and cancels a held job, read through shared mutable references.
 */
package app.detail.ui.viewmodel

import app.media.model.Consumer2
import app.toast.anim.LifecycleAnimator
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job

class CancelJobConsumer(
    val holderRef: Ref.ObjectRef<LifecycleAnimator?>,
    val jobRef: Ref.ObjectRef<Job?>
) : Consumer2<Boolean> {
    /**
     * The flag value is ignored, and a null reference is skipped.
     */
    override fun accept(p: Boolean) {
        holderRef.element?.stop()
        jobRef.element?.cancel()
    }
}
