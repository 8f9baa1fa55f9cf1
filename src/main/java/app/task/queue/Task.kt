/*
 * Declares a unit of work that reports a Boolean, plus a mutable holder.
 */
package app.task.queue

interface Task {
    fun run(): Boolean
    class Holder(@JvmField var value: Any)
}
