/*
 * Used as a suspend-style block: given the continuation, it immediately hands true to a
 * ContinuationResultListener.
 */
package app.fragment.flow

import kotlin.coroutines.Continuation

class ContinuationWrapper(
    private val handler: ReaderActivity
) : (Continuation<Boolean?>) -> Unit {

    override fun invoke(continuation: Continuation<Boolean?>) {
        ContinuationResultListener(continuation).accept(true)
    }
}
