package app.fontscale.dialog

import androidx.collection.ArrayMap
import app.cache.entry.EventInfo
import app.event.report.EventReporter
import app.media.model.Consumer2
import hidden.StringDecoder as ByteStringDecoder
import app.toast.Toaster
import hidden.StringDecoder

class PlaybackEventConsumer(private val fragment: PlayerDialogFragment) : Consumer2 {
    override fun accept(eventKind: Any?) {
        when (eventKind as EventInfo.Kind?) {
            EventInfo.Kind.COMPLETE -> {
                fragment.isCompleted = true
                fragment.isReady = true
                fragment.resetAndDismiss()
                
                val inventRet = ArrayMap<String, String>().apply {
                    put(ByteStringDecoder.decode(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 23))

                    put(
                        StringDecoder.decode(byteArrayOf(), 208), when (fragment.playType) {
                            0 -> ByteStringDecoder.decode(byteArrayOf(), 82)
                            1 -> StringDecoder.decode(byteArrayOf(), 222)
                            2 -> ByteStringDecoder.decode(byteArrayOf(), 88)
                            else -> StringDecoder.decode(byteArrayOf(), 17)
                        }
                    )
                }
                
                if (fragment.mode == 1) {
                    EventReporter.lazyInstance.value.emitEventWithParams(ByteStringDecoder.decode(byteArrayOf(), 215), inventRet).also { inventRet.clear() }
                }else{
                    EventReporter.lazyInstance.value.emitEventWithParams(ByteStringDecoder.decode(byteArrayOf(), 215), inventRet).also { inventRet.clear() }
                }
            }

            EventInfo.Kind.LOAD_FAILED -> {
                Toaster.show(StringDecoder.decode(byteArrayOf(), 56))
                fragment.reportResult(0)
                fragment.dismissAllowingStateLoss()
            }

            EventInfo.Kind.VIDEO_ERROR -> {
                if (!fragment.isCompleted) {
                    Toaster.show(StringDecoder.decode(byteArrayOf(), 243))
                    fragment.dismissAllowingStateLoss()
                } else {
                    if (!fragment.isReady) {
                        fragment.resetAndDismiss()
                    }
                }
            }

            else -> {}
        }
    }
}
