/*
 * This suspending extension shows the dialog's progress indicator and waits half a second. It then
 * reports an event, sets result code -1, stores the current time, resets IntentRouter and
 * dismisses the dialog. It must be called from a coroutine.
 */
package app.privacy.consent.dialog

import app.binding.observe.EventTracker
import app.router.IntentRouter
import app.storage4.SettingsStore
import app.cache.dao.PrefsStore
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlinx.coroutines.delay
import app.privacy.consent.dialog.SelectionDialogFragment as HostDialogFragment

suspend fun HostDialogFragment.dismissDelayed() {
    binding.progress.show()
    delay(500)
    EventTracker.trackEvent(StringDecoder.decode(byteArrayOf(), 8), mapOf(StringDecoder.decode(byteArrayOf(), 202) to StringDecoder.decode(byteArrayOf(), 132)))
    setResultCode(-1)
    // One timestamp is taken so that SettingsStore and PrefsStore receive the same value.
    val now = System.currentTimeMillis()
    SettingsStore.instance.putLastTimestamp(now)
    PrefsStore.putLong(TextDecoder.decode(byteArrayOf(), 14), now)
    IntentRouter.reset()
    dismissAllowingStateLoss()
}
