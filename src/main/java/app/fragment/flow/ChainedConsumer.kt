/*
 * Runs a step, counts it off a shared counter, then fires a follow-up; the Boolean passed in is
 * ignored.
 */
package app.fragment.flow

import app.media.model.Consumer2
import java.util.concurrent.atomic.AtomicInteger

class ChainedConsumer(
    private val action: Runnable,
    private val pendingCount: AtomicInteger,
    private val onComplete: Runnable
) : Consumer2<Boolean> {

    override fun accept(value: Boolean?) {
        action.run()
        // The decrement comes before onComplete, so the follow-up already sees the lowered count.
        pendingCount.decrementAndGet()
        onComplete.run()
    }
}
