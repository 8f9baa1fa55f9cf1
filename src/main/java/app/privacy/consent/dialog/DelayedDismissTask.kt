package app.privacy.consent.dialog

import app.binding.observe.EventTracker
import app.router.IntentRouter
import app.storage4.SettingsStore
import app.cache.dao.PrefsStore
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlinx.coroutines.delay

suspend fun HostDialogFragment.dismissDelayed() {
    binding.progress.show()
    delay(500)
    EventTracker.trackEvent(StringDecoder.decode(byteArrayOf(), 8), mapOf(StringDecoder.decode(byteArrayOf(), 202) to StringDecoder.decode(byteArrayOf(), 132)))
    resultCode = -1
    val now = System.currentTimeMillis()
    SettingsStore.getInstance().putLastTimestamp(now)
    PrefsStore.putLong(TextDecoder.decode(byteArrayOf(), 14), now)
    IntentRouter.navigate()
    dismissAllowingStateLoss()
}
