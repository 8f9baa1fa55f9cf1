/*
 * Runs the wrapped action on every event, ignoring the event's value.
 */
package app.fragment.flow

import app.media.model.Consumer2

class RunnableConsumer(private val action: Runnable) : Consumer2<Any?>{
    override fun accept(event: Any?) {
        val b = event as Boolean?
        action.run()
    }
}
