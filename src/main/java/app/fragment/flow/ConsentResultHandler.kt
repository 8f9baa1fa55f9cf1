/*
 * Resumes a waiting coroutine once a result arrives. It logs the timer's elapsed time, then always
 * resumes the continuation with true, whatever value or null is passed in.
 */
package app.fragment.flow

import app.common.ElapsedTimer
import app.media.model.Consumer2 as SettingsStore
import app.log.AppLog as FlowLogs
import hidden.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ConsentResultHandler(val timer: ElapsedTimer, val continuation: Continuation<Boolean>) : SettingsStore<Boolean> {
    override fun accept(result: Boolean?) {
        FlowLogs.default.debug(
            "",
            StringDecoder.decode(byteArrayOf(), 147) + timer.elapsedMillis() + StringDecoder.decode(byteArrayOf(), 144)
        )
        continuation.resume(true)
    }
}
