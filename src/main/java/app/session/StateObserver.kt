/*
 * Recombines all merged sources whenever any of them emits, ignoring the emitted value, and writes
 * the result into the mediator.
 */
package app.session

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.config2.UsageLimiter
import app.flags.PrivacyGate
import app.log.AppLog
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class StateObserver(
    val mediator: MediatorLiveData<Boolean>
) : Observer<Boolean> {

    override fun onChanged(o: Boolean) {
        // The != true check treats a null value, or a missing config, as active.
        val usageLimiterActive = UsageLimiter.stateLiveData.value != true
        val privacyGateActive = PrivacyGate.isBlocked()
        val configActive = PrivacyGate.config?.liveData?.value != true
        // resolved is false only when all three are active. Example: limiter false, blocked true
        // and config null give false.
        val resolved = !(usageLimiterActive && privacyGateActive && configActive)

        AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 163)).info(
            StringDecoder.decode(byteArrayOf(), 50) + !resolved + StringDecoder.decode(byteArrayOf(), 88) + usageLimiterActive + TextDecoder.decode(byteArrayOf(), 241) + privacyGateActive + StringDecoder.decode(byteArrayOf(), 217) + configActive
        )
        // Comparing against the current merged value skips emitting a value that has not changed.
        if (LiveStateHolder.state.value != resolved) {
            AppLog.logInfoMessage(TextDecoder.decode(byteArrayOf(), 198) + resolved)
            mediator.value = resolved
        }
    }
}
