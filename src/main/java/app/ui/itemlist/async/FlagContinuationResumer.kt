/*
 * Turns a Consumer2 callback into the result of a suspended Boolean call: the value is cast,
 * logged as a warning, then handed to the continuation.
 */
package app.ui.itemlist.async

import app.common2.AppLog
import hidden.StringDecoder as TextDecoder
import app.media.model.Consumer2
import hidden.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class FlagContinuationResumer(private val continuation: Continuation<Boolean>) :
    Consumer2<Any> {
    override fun accept(value: Any) {
        val flag = value as Boolean
        AppLog.logWarning(StringDecoder.decode(byteArrayOf(), 48), TextDecoder.decode(byteArrayOf(), 210) + flag)
        // Each continuation expects a single resume, so one instance should receive only one
        // accept call.
        continuation.resume(flag)
    }
}
