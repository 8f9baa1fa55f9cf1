/*
 * Bridges a callback to a suspended coroutine by resuming it with the received value, null
 * included.
 */
package app.fragment.flow

import app.media.model.Consumer2
import kotlin.coroutines.Continuation

class ContinuationResumer(
    private val continuation: Continuation<Boolean?>
) : Consumer2<Boolean?> {

    override fun accept(value: Boolean?) {
        continuation.resumeWith(Result.success(value))
    }
}
