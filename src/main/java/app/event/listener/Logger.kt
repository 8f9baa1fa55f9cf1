package app.event.listener

import hidden.StringDecoder as StringCipher
import app.util.lazy.LazyValue

class Logger : EventSink, LazyValue<Any>() {
    /**
     * Forwards a simple event to the created implementation.
     */
    override fun emitEvent(eventKey: String) {
        (value as EventSink).emitEvent(eventKey)
    }

    /**
     * Forwards an event with parameters to the created implementation.
     */
    override fun emitEventWithParams(eventKey: String, params: Map<String, String>) {
        (value as EventSink).emitEventWithParams(eventKey, params)
    }

    companion object{
        val lazyInstance: Lazy<Logger> = lazy { Logger() }
        val instance: Logger get() = lazyInstance.value

        init {
            StringCipher.decode(byteArrayOf(), 168)
        }
    }

    override fun create(): Any {
        return DefaultLogger()
    }
}
