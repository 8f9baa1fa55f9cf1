/*
 * Bridges a Consumer2 callback to a coroutine by resuming the held continuation with each accepted
 * value cast to Boolean?.
 */
package app.fragment.flow

import app.media.model.Consumer2
import kotlin.coroutines.Continuation

class ContinuationResultListener(private val continuation: Continuation<Boolean?>
) : Consumer2<Any?> {
    override fun accept(value: Any?) {
        continuation.resumeWith(Result.success(value as Boolean?))
    }
}
