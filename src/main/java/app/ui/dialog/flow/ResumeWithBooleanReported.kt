/*
 * Bridges a Consumer2 callback into a coroutine: the value, cast to Boolean?, is logged at warning
 * level and then passed to the continuation as a successful result.
 */
package app.ui.dialog.flow

import app.media.model.Consumer2
import app.common2.AppLog
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlin.coroutines.Continuation

class ResumeWithBooleanReported(private val continuation: Continuation<Boolean?>) : Consumer2<Any> {
    override fun accept(value: Any?) {
        val response = value as Boolean?
        AppLog.instance.logWarning(StringDecoder.decode(byteArrayOf(), 212), TextDecoder.decode(byteArrayOf(), 216) + response)
        continuation.resumeWith(Result.success(response))
    }
}
