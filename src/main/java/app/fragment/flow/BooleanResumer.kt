/*
 * Resumes a suspended coroutine with the Boolean it receives; a null value fails the cast and
 * throws instead of resuming.
 */
package app.fragment.flow

import app.media.model.Consumer2
import kotlin.Result
import kotlin.coroutines.Continuation

internal class BooleanResumer(
    private val continuation: Continuation<Boolean>
) : Consumer2<Boolean> {

    override fun accept(t: Boolean?) {
        val completed = t as Boolean
        continuation.resumeWith(Result.success(completed))
    }
}
