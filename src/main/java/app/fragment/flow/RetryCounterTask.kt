/*
 * When run, resumes a waiting coroutine with true only if the shared counter is zero or below.
 * With the counter at 2, for example, it just logs and returns.
 */
package app.fragment.flow

import app.log.AppLog as FlowLogs
import hidden.StringDecoder as TextCodec
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RetryCounterTask(val counter: AtomicInteger, val continuation: Continuation<Boolean>) : Runnable {
    override fun run() {
        FlowLogs.default.verbose(TextCodec.decode(byteArrayOf(), 125) + counter.get())
        if (counter.get() <= 0) {
            continuation.resume(true)
        }
    }
}
