/*
 * Suspends two seconds, then hands the callback the counter's value as read at that moment.
 */
package app.fragment.flow

import app.media.model.Consumer2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

class DelayedNotifier(private val callback: Consumer2<Int>, private val counter: Ref.IntRef) {
    suspend operator fun invoke() {
        delay(2000)
        callback.accept(counter.element)
    }
}
