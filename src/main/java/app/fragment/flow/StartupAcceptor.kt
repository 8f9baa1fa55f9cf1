/*
 * Completes a startup step at once by wrapping the continuation in a callback and accepting true;
 * the stored fragment is never read.
 */
package app.fragment.flow

import app.fragment.flow.ContinuationResumer2 as StartupCallback
import app.fragment.flow.ReaderActivity as ItemFragment
import kotlin.coroutines.Continuation

class StartupAcceptor(val store: ItemFragment) : (Continuation<Boolean>) -> Unit {

    override fun invoke(continuation: Continuation<Boolean>) {
        val callback = StartupCallback(continuation)
        callback.accept(true)
    }

}
