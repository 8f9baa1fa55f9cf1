package app.fragment.flow

import app.fragment.flow.shared.FlowLogs
import hidden.StringDecoder as TextCodec
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class RetryCounterTask(val counter: AtomicInteger, val continuation: Continuation<Boolean>) : Runnable {
    override fun run() {
        FlowLogs.logger().trace(TextCodec.decode(byteArrayOf(), 125) + counter.get())
        if (counter.get() <= 0) {
            continuation.resume(true)
        }
    }
}
