/*
 * Resumes the held continuation with true on every event, whatever value the event carries.
 */
package app.fragment.flow

import app.media.model.Consumer2
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ContinuationResumer2(val c: Continuation<Boolean>) : Consumer2<Any?> {
    override fun accept(event: Any?) {
        val b = event as Boolean?
        c.resume(true)
    }
}
