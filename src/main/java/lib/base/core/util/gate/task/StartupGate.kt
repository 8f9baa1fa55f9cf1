/*
 * Makes a step wait twice: first on a question that can be set after construction, then on a
 * condition that setCondition can replace.
 */
package lib.base.core.util.gate.task

import kotlin.coroutines.Continuation
import kotlin.coroutines.suspendCoroutine

/**
 * A step that waits at a gate: await() first asks the question GateManager registered for it (when there is one)
 * and, once that answers true, runs the gate's [Condition].
 */
class StartupGate(private var condition: Condition?) {
    // The question set by GateManager.register; it resumes the continuation with true to let the step through
    var ask: ((Continuation<Boolean>) -> Unit)? = null

    fun setCondition(condition: Condition) {
        this.condition = condition
    }

    suspend fun await(): Boolean {
        val question = ask
        // suspendCoroutine hands the continuation to the question and suspends until it is
        // resumed; if it never is, await never returns. Resuming with false returns false and
        // skips the condition.
        val pass = if (question == null) true else suspendCoroutine { question(it) }
        if (!pass) return false
        return condition?.check() ?: true
    }

    /** What the gate runs once it is let through. */
    interface Condition {
        suspend fun check(): Boolean
    }

    /** A check that stays open: it holds the continuation of a condition that is not resumed yet. */
    class Pending(val continuation: Continuation<Boolean>)
}
