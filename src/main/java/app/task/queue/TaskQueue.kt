package app.task.queue

import hidden.StringDecoder
import java.util.Queue
import java.util.concurrent.LinkedBlockingDeque

// Runs queued tasks one after another; tasks offered while draining are picked up by the running loop.
class TaskQueue {
    @JvmField
    var tasks: Queue<Task>? = LinkedBlockingDeque<Task>()

    @JvmField
    var isIdle = true

    fun enqueue(task: Task) {
        if (isIdle) {
            // Directly execute task
            tasks?.offer(task)
            isIdle = false
            try {
                while (true) {
                    val poll = tasks?.poll() ?: break
                    poll.run()
                }
            } finally {
                isIdle = true
            }
        } else tasks?.offer(task)
    }

    companion object {
        init {
            StringDecoder.decode(byteArrayOf(), 120)
        }
    }
}
