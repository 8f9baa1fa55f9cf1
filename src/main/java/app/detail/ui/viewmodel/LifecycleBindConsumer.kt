package app.detail.ui.viewmodel

import android.view.View
import androidx.fragment.app.FragmentActivity
import hidden.StringDecoder as ByteStringDecoder
import app.event.listener.Logger
import app.media.model.Consumer2
import app.screen.timer.TimerRegistry
import app.toast.anim.AnimationAttacher
import kotlin.jvm.internal.Ref

class LifecycleBindConsumer(
    private val controller: SheetHost,
    private val resultRef: Ref.ObjectRef<Any?>,
    private val anchorView: View,
    private val lifecycleOwner: FragmentActivity
) : Consumer2{
    override fun accept(value: Any?) {
        TimerRegistry.addListener(controller.timerListener())
        resultRef.element = AnimationAttacher.attach(anchorView, lifecycleOwner.lifecycle)
        Logger.instance.value.logEvent(ByteStringDecoder.decode(byteArrayOf(), 51))
    }
}
