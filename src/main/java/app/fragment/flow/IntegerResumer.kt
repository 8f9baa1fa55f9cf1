/*
 * Callback that logs the timer's elapsed milliseconds and the code it receives, then resumes the
 * waiting coroutine.
 */
package app.fragment.flow

import app.common.ElapsedTimer
import app.log.AppLog
import app.media.model.Consumer2
import hidden.StringDecoder as TextDecoder
import kotlin.Result
import kotlin.coroutines.Continuation

internal class IntegerResumer(
    private val request: ElapsedTimer,
    private val continuation: Continuation<Boolean>
) : Consumer2<Int> {

    override fun accept(t: Int?) {
        val code = t as Int?
        AppLog.default.debug("", TextDecoder.decode(
            ByteArray(0.toInt()), 206
        ) + request.elapsedMillis() + TextDecoder.decode(
            ByteArray(0.toInt()), 98
        ) + code)
        // Resumes with true whatever the code is, null included, so the code only reaches the log.
        continuation.resumeWith(Result.success(true))
    }
}
