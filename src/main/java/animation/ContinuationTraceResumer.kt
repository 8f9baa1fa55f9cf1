/*
 * Adapts a Boolean consumer callback to a waiting coroutine: each accept writes a warning with the
 * value appended, then resumes the continuation with that value.
 */
package animation

import app.common2.AppLog
import app.media.model.Consumer2
import hidden.StringDecoder as StringCodec
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ContinuationTraceResumer(private val continuation: Continuation<Boolean>) :
    Consumer2<Boolean> {
    override fun accept(it: Boolean) {
        val log = it
        AppLog.instance.logWarning(
            StringCodec.decode(byteArrayOf(), 204),
            StringCodec.decode(byteArrayOf(), 241) + log
        )
        // Logging comes first, so the warning appears before resumed code runs.
        continuation.resume(log)
    }
}
