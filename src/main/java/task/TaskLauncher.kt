/*
 * Pairs a coroutine scope with a cancel flag; the AtomicBoolean lets one thread set the flag while
 * another reads it.
 */
package task

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.atomic.AtomicBoolean

// Written from its callers (app/fragment/flow/CountdownFragment.kt, StateObserver.kt): the scope a timeout runs
// in; a TaskState tells that timeout it has been cancelled (StateObserver sets it when the session state arrives).
class TaskLauncher(val scope: CoroutineScope) {

    class TaskState {
        val cancelled = AtomicBoolean(false)
    }
}
