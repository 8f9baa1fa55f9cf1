/*
 * Forwards the context and every result, success or failure, to the wrapped continuation, so
 * resuming this one resumes the waiting step.
 */
package task.action

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// The continuation a whenResumed step hands its block: the step's answer resumes the waiting step.
class ResultContinuation(private val delegate: Continuation<Boolean>) : Continuation<Boolean> {
    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Boolean>) {
        delegate.resumeWith(result)
    }
}
