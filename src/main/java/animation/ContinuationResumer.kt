/*
 * Turns a Boolean callback into a coroutine result: accept logs a warning carrying the value, then
 * resumes the stored continuation with it.
 */
package animation

import app.common2.AppLog
import app.media.model.Consumer2
import hidden.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationResumer(private val continuation: Continuation<Boolean>) :
    Consumer2<Boolean> {
    override fun accept(it: Boolean) {
        val log = it
        AppLog.instance.logWarning(
            StringDecoder.decode(byteArrayOf(), 215),
            StringDecoder.decode(byteArrayOf(), 202) + log
        )
        // The coroutine receives exactly the Boolean that was logged.
        continuation.resume(log)
    }
}
