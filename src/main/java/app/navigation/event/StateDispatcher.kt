/*
 * Turns lifecycle hooks inherited from DefaultSettings into EventInfo values for a callback given
 * at construction. Every handler gets a logger with the same decode arguments, writes one log
 * line, and only then invokes the callback, so the log entry is written before the callback runs.
 */
package app.navigation.event

import app.cache.entry.EventInfo
import hidden.StringDecoder as StringCipher
import app.log.AppLog
import hidden.StringDecoder

/**
 * The callback receives exactly one EventInfo per hook call, named after that hook, and the class
 * holds no other state.
 */
class StateDispatcher(val callback: (EventInfo) -> Unit) : DefaultSettings() {
    override fun onMessage(message: String) {
        val log = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 236))
        // Only onMessage includes caller data, appending the raw message after a decoded prefix
        // and logging through info rather than logger.log.
        log.info(StringDecoder.decode(byteArrayOf(), 34) + message)
        callback(EventInfo.MESSAGE)
    }

    override fun onLoading() {
        val log = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 236))
        val text = StringCipher.decrypt(byteArrayOf(), 122)
        // The remaining handlers log a fixed decoded text, passing an empty first argument and
        // null as the third.
        log.logger.log("", text, null)
        callback(EventInfo.LOADING)
    }

    override fun onEmpty() {
        val log = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 236))
        val text = StringDecoder.decode(byteArrayOf(), 137)
        log.logger.log("", text, null)
        callback(EventInfo.EMPTY)
    }

    override fun onError() {
        val log = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 236))
        val text = StringCipher.decrypt(byteArrayOf(), 209)
        log.logger.log("", text, null)
        callback(EventInfo.ERROR)
    }

    override fun onSuccess() {
        val log = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 236))
        val text = StringCipher.decrypt(byteArrayOf(), 247)
        log.logger.log("", text, null)
        callback(EventInfo.SUCCESS)
    }

    override fun onCancel() {
        val log = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 236))
        val text = StringDecoder.decode(byteArrayOf(), 20)
        log.logger.log("", text, null)
        callback(EventInfo.CANCEL)
    }

    override fun onClose() {
        val log = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 236))
        val text = StringCipher.decrypt(byteArrayOf(), 105)
        log.logger.log("", text, null)
        callback(EventInfo.CLOSE)
    }

    override fun onTimeout() {
        val log = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 236))
        val text = StringDecoder.decode(byteArrayOf(), 194)
        log.logger.log("", text, null)
        callback(EventInfo.TIMEOUT)
    }

}
