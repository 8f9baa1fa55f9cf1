/*
 * Runs as a function that takes a Boolean continuation. It logs the timer label and wraps the
 * timer and continuation in a RequestResultCallback, then asks RequestHelper whether its request
 * is available. If not, false goes to the callback at once. Otherwise RequestHelper.request gets
 * the host, and a RequestOutcomeHandler that pairs the host's coordinator with the callback
 * receives the outcome.
 */
package app.fragment.flow

import app.common.ElapsedTimer
import app.fragment.flow.dialog.request.RequestHelper
import app.fragment.flow.shared.FlowLogs
import hidden.StringDecoder as TextCodec
import hidden.StringDecoder
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class PageScrollListener(
    val timer: ElapsedTimer,
    val host: ItemFragment
) : Lambda<Unit>(1), Function1<Continuation<Boolean>, Unit> {

    override fun invoke(continuation: Continuation<Boolean>) {
        FlowLogs.logger().log(
            "",
            StringDecoder.decode(byteArrayOf(), 164) + timer.label() + StringDecoder.decode(byteArrayOf(), 68)
        )
        // The same coordinator serves the log lines below and the outcome handler passed to the
        // helper.
        val coordinator = host.coordinator
        val callback = RequestResultCallback(timer, continuation)
        coordinator.logger().output.info("", StringDecoder.decode(byteArrayOf(), 154), null)
        val helper = RequestHelper
        // Not available: report a negative result, otherwise hand the request over to the helper
        if (!helper.isAvailable(StringDecoder.decode(byteArrayOf(), 162))) {
            coordinator.logger().output.info("", TextCodec.decode(byteArrayOf(), 160), null)
            callback.accept(false)
        } else {
            helper.request(
                host,
                TextCodec.decode(byteArrayOf(), 169),
                RequestOutcomeHandler(coordinator, callback)
            )
        }
    }
}
