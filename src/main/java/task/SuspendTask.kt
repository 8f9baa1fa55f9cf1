/*
 * await runs the attached steps one by one in the calling coroutine, then runs the tail.
 */
package task

import task.action.SuspendAction

// A chain of page steps (HostActivity, ContentActivity): the steps attached by whenResumed run one after another,
// each waiting for its answer; then the chain's node (head/tail, a Runnable the page gives) runs, which ends the page.
class SuspendTask<T>(var head: T?) {
    var tail: T? = head
    private val actions = ArrayList<SuspendAction>()

    fun attach(action: SuspendAction) {
        actions.add(action)
    }

    suspend fun await() {
        // A copy is iterated, so a step attached while await is running runs only on a later
        // await.
        for (action in ArrayList(actions)) {
            action.execute()
        }
        (tail as? Runnable)?.run()
    }
}
