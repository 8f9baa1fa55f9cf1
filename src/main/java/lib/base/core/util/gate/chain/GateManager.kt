/*
 * register stores the question on the gate itself, so a later register for the same gate replaces
 * it. Handler.handle runs the action at once, on the calling thread, rather than posting it.
 */
package lib.base.core.util.gate.chain

import android.app.Activity
import lib.base.core.util.gate.task.StartupGate
import kotlin.coroutines.Continuation

/** Gates of an activity: a gate asks its question before it goes on; actions run through the activity's handler. */
object GateManager {
    fun register(activity: Activity, gate: StartupGate, ask: (Continuation<Boolean>) -> Unit) {
        gate.ask = ask
    }

    fun forActivity(activity: Activity): Handler = Handler(activity)

    class Handler(val activity: Activity) {
        fun handle(action: Runnable) {
            action.run()
        }
    }
}
