package app.fragment.flow

import kotlin.coroutines.Continuation

class StartupAcceptor(val store: ItemFragment) : (Continuation<Unit>) -> Unit {

    override fun invoke(continuation: Continuation<Unit>) {
        val callback = StartupCallback(continuation)
        callback.accept(true)
    }

}
