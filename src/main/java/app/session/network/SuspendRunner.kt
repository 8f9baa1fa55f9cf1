package app.session.network

import kotlinx.coroutines.CoroutineScope

// Wraps the block in a coroutine body that prints instead of rethrowing failures
fun SuspendRunner(block: suspend () -> Unit): suspend CoroutineScope.() -> Unit = {
    try {
        block()
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
