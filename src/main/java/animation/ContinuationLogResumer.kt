/*
 * Bridges a Boolean callback into a suspended coroutine: accept logs a warning with the received
 * value appended, then resumes the held continuation with that same value.
 */
package animation

import app.common2.AppLog
import app.media.model.Consumer2
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationLogResumer(private val continuation: Continuation<Boolean>) :
    Consumer2<Boolean> {
    override fun accept(it: Boolean) {
        val log = it
        AppLog.instance.logWarning(
            StringDecoder.decode(byteArrayOf(), 162),
            StringCodec.decode(byteArrayOf(), 148) + log
        )
        // Resuming comes after the log call, so the warning is written before the coroutine
        // continues.
        continuation.resume(log)
    }
}
