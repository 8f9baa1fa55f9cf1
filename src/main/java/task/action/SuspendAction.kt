/*
 * One suspending step; the Boolean it returns is the step's answer.
 */
package task.action

// One step of a task.SuspendTask: suspends until the step answers.
interface SuspendAction {
    suspend fun execute(): Boolean
}
