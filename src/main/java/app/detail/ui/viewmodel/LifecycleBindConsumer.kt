/*
 * Runs when the sheet popup's dismiss listener passes it a flag: it registers the host's timer
 * listener, attaches a lifecycle animator, and logs a decoded event.
 */
package app.detail.ui.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import hidden.StringDecoder as ByteStringDecoder
import app.event.listener.Logger
import app.media.model.Consumer2
import app.screen.timer.TimerRegistry
import app.toast.anim.AnimationAttacher
import app.toast.anim.LifecycleAnimator
import app.detail.ui.viewmodel.DetailViewModel as SheetHost
import kotlin.jvm.internal.Ref

class LifecycleBindConsumer(
    private val controller: SheetHost,
    private val resultRef: Ref.ObjectRef<LifecycleAnimator?>,
    private val anchorView: View,
    private val lifecycleOwner: FragmentActivity
) : Consumer2<Boolean> {
    override fun accept(value: Boolean) {
        // The flag passed to accept is not read, so any value causes the same steps.
        TimerRegistry.addListener(controller.timerListener())
        // Writes the result into the shared ref so that any other holder of the same ref can reach
        // this animator later.
        resultRef.element = AnimationAttacher.attach(anchorView, lifecycleOwner.lifecycle)
        Logger.instance.emitEvent(ByteStringDecoder.decode(byteArrayOf(), 51))
    }
}
