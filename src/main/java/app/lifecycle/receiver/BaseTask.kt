/*
 * Base for one-shot tasks: execute atomically flips started from true to false, so run happens at
 * most once, even across threads.
 */
package app.lifecycle.receiver

import androidx.core.util.Consumer
import app.common.Callback
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseTask internal constructor(protected val consumer: Consumer<String>) :
    Callback,
    Runnable {

    internal val started = AtomicBoolean(true)

    override fun execute() {
        if (started.compareAndSet(true, false)) {
            run()
        }
    }

    open fun onStop() {}

}
