/*
 * Resumes a waiting coroutine with the Boolean? a callback delivers, after logging it as a
 * warning; null passes through, while a non-Boolean value fails the cast.
 */
package app.ui.dialog.flow

import app.media.model.Consumer2
import app.common2.AppLog
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import kotlin.coroutines.Continuation

class ResumeWithBoolean(private val continuation: Continuation<Boolean?>) : Consumer2<Any> {
    override fun accept(value: Any?) {
        val response = value as Boolean?
        AppLog.instance.logWarning(TextDecoder.decode(byteArrayOf(), 255), StringDecoder.decode(byteArrayOf(), 205) + response)
        continuation.resumeWith(Result.success(response))
    }
}
