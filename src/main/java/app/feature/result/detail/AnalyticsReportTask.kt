/*
 * Runnable that reads the channel from the given SplashActivity, builds a parameter map from it,
 * adds the channel again under a second decoded key, emits one event through the shared Logger,
 * and then clears the map.
 */
package app.feature.result.detail

import hidden.StringDecoder as TextFormatter
import app.event.listener.Logger
import com.zenlavia.provider.SplashActivity
import hidden.StringDecoder

class AnalyticsReportTask(private val reporter: SplashActivity) : Runnable {
    override fun run() {
        val channel = reporter.getChannel()
        val params = TextFormatter.buildMap(byteArrayOf(), 6, channel)
        params.put(
            StringDecoder.decode(byteArrayOf(), 13),
            channel
        )
        val eventName = StringDecoder.decode(byteArrayOf(), 211)
        val logger = Logger.Companion.lazyInstance.value
        logger.emitEventWithParams(eventName, params)
        params.clear()
    }
}
