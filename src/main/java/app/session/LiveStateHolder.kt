/*
 * Exposes one lazily built LiveData that merges UsageLimiter's state, PrivacyGate's blocked flag
 * and PrivacyGate's config LiveData when present. A shared StateObserver recomputes the merged
 * result on each source change.
 */
package app.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.config2.UsageLimiter
import app.flags.PrivacyGate
import app.log.AppLog
import hidden.StringDecoder as TextDecoder

object LiveStateHolder {
    init {
        TextDecoder.decode(byteArrayOf(), 238)
    }

    private val stateLiveData: LiveData<Boolean> by lazy {
        MediatorLiveData<Boolean>().apply {

            val observer = StateObserver(this)
            addSource(UsageLimiter.stateLiveData, observer)
            addSource(PrivacyGate.blockedLiveData, observer)
            // config is checked only when the LiveData is first built, so a config set later is
            // never added as a source.
            if (PrivacyGate.config != null) {
                addSource(PrivacyGate.config!!.liveData, observer)
            }
            val allow = UsageLimiter.enabled || !PrivacyGate.isBlocked()
            AppLog.logInfoMessage(TextDecoder.decode(byteArrayOf(), 77) + allow + TextDecoder.decode(byteArrayOf(), 18) + UsageLimiter.enabled + TextDecoder.decode(byteArrayOf(), 174) + !PrivacyGate.isBlocked() + "]")
            value = allow //初始状态，源上有新数据时才触发callback
        }
    }
    val state
        get() = stateLiveData
}
