/*
 * Handles status events for a PlayerDialogFragment by updating its flags, closing it and reporting
 * results. On REWARDED it marks the fragment completed and ready, resets and dismisses it, then
 * emits an event whose two-entry map holds decoded strings, one of them chosen by the fragment's
 * fontLevel. On UNAVAILABLE it shows a toast, sets result code 0 and dismisses. On DISMISSED what
 * happens depends on the flags set by an earlier REWARDED event. Any other status is ignored.
 */
package app.fontscale.dialog

import androidx.collection.ArrayMap
import app.cache.entry.request.EntryStatus
import app.event.listener.Logger as EventReporter
import app.media.model.Consumer2
import hidden.StringDecoder as ByteStringDecoder
import app.toast.Toaster
import hidden.StringDecoder

class PlaybackEventConsumer(private val fragment: PlayerDialogFragment) : Consumer2<EntryStatus> {
    override fun accept(eventKind: EntryStatus) {
        when (eventKind) {
            EntryStatus.REWARDED -> {
                // Both flags are set before resetAndDismiss, so a later DISMISSED event finds them
                // true and does nothing.
                fragment.isCompleted = true
                fragment.isReady = true
                fragment.resetAndDismiss()
                
                val inventRet = ArrayMap<String, String>().apply {
                    put(ByteStringDecoder.decode(byteArrayOf(), 199), StringDecoder.decode(byteArrayOf(), 23))

                    // Levels 0, 1 and 2 each pick their own decoded value; any other level, such
                    // as 3 or -1, takes the else value.
                    put(
                        StringDecoder.decode(byteArrayOf(), 208), when (fragment.fontLevel) {
                            0 -> ByteStringDecoder.decode(byteArrayOf(), 82)
                            1 -> StringDecoder.decode(byteArrayOf(), 222)
                            2 -> ByteStringDecoder.decode(byteArrayOf(), 88)
                            else -> StringDecoder.decode(byteArrayOf(), 17)
                        }
                    )
                }
                
                if (fragment.mode == 1) {
                    // The map is cleared once the emit call returns.
                    EventReporter.lazyInstance.value.emitEventWithParams(ByteStringDecoder.decode(byteArrayOf(), 215), inventRet).also { inventRet.clear() }
                }else{
                    EventReporter.lazyInstance.value.emitEventWithParams(ByteStringDecoder.decode(byteArrayOf(), 215), inventRet).also { inventRet.clear() }
                }
            }

            EntryStatus.UNAVAILABLE -> {
                Toaster.show(StringDecoder.decode(byteArrayOf(), 56))
                fragment.setResultCode(0)
                fragment.dismissAllowingStateLoss()
            }

            EntryStatus.DISMISSED -> {
                // With no reward yet, the user is told by a toast and the dialog closes without
                // resetting.
                if (!fragment.isCompleted) {
                    Toaster.show(StringDecoder.decode(byteArrayOf(), 243))
                    fragment.dismissAllowingStateLoss()
                } else {
                    // Completed but not ready: the fragment is reset and dismissed, with no toast.
                    if (!fragment.isReady) {
                        fragment.resetAndDismiss()
                    }
                }
            }

            else -> {}
        }
    }
}
