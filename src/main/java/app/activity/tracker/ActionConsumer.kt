/*
 * Logs each incoming EventInfo under a decoded tag, then turns only the STOP and STOP_LOADING
 * values into named events on Logger.instance.
 */
package app.activity.tracker

import app.cache.entry.EventInfo
import hidden.StringDecoder
import app.event.listener.Logger
import app.info.LogHelper
import app.media.model.Consumer2

class ActionConsumer : Consumer2<EventInfo?> {
    override fun accept(eventInfo: EventInfo?) {
        val event = eventInfo
        // The second argument joins a decoded prefix with the event's string form, so a null event
        // is logged as "null".
        LogHelper.info(
            StringDecoder.decode(
                byteArrayOf(
                    122, 101, 63, 15, 116,
                    -8, -38, -24, 109, -20, -100, -82, 10, -114, 72, -65, 104, -111
                ), 103
            ),
            StringDecoder.decode(byteArrayOf(), 125) + event
        )
        // A null event and every value other than the two below fall to the empty else branch, so
        // nothing is emitted for them.
        when (event) {
            EventInfo.STOP -> Logger.instance.emitEvent(
                StringDecoder.decode(
                    byteArrayOf(

                        -60, 13, -18, -17, 12,
                        -69, 106, 7, 8, -57, -20, -43, -51, 118, -57, 53, -58, -76
                    ), 171
                )
            )

            EventInfo.STOP_LOADING -> Logger.instance.emitEvent(
                StringDecoder.decode(
                    byteArrayOf(

                        -96, -127, -93, -87,
                        67, 3, -18, -84, 127, 84, -3, 29, -66, -1, 111, 65, -2, -25
                    ), 200
                )
            )

            else -> {}
        }
    }
}
