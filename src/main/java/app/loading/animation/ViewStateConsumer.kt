/*
 * Handles status updates for an animation entry. Each update is first logged as a warning that
 * includes the status and whether the animation is remote. A shown or clicked status then emits a
 * named event through the Logger, with the event name stored in its parameters. An unavailable or
 * dismissed status passes true to the fragment's loading-state callback. A null status or any
 * other status is only logged.
 */
package app.loading.animation

import app.loading.animation.LoadingFragment as ContentFrameBinding
import app.common2.AppLog
import app.event.listener.Logger
import app.media.model.Consumer2
import app.cache.entry.request.EntryStatus as EventInfo
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as EventParams
import hidden.StringDecoder
import kotlin.experimental.xor
import kotlin.text.Charsets

class ViewStateConsumer(
    val isLottieRemote: Boolean,
    val fragment: ContentFrameBinding
) : Consumer2<EventInfo> {

    override fun accept(eventInfo: EventInfo?) {
        val appLog = AppLog.instance
        val tag = StringDecoder.decode(byteArrayOf(), 103)
        val messageBuilder = StringBuilder()
        val messageBytes = byteArrayOf()
        // Decode the message prefix in place before it is logged
        for (i in messageBytes.size - 1 downTo 1) {
            // The loop walks from the end, so each byte is combined with its predecessor's
            // unchanged value; index 0 is handled on its own below.
            messageBytes[i] = messageBytes[i] xor messageBytes[i - 1]
        }
        // The size check keeps an empty array from failing at index 0.
        if (messageBytes.isNotEmpty()) messageBytes[0] = messageBytes[0] xor 15
        val message = messageBuilder
            .append(String(messageBytes, Charsets.UTF_8))
            .append(TextDecoder.decode(byteArrayOf(), 204))
            .append(eventInfo)
            .append(StringDecoder.decode(byteArrayOf(), 211))
            .append(isLottieRemote)
            .toString()

        appLog.logWarning(tag, message)
        // A null status matches no entry and falls through to the empty else branch.
        when (eventInfo) {
            EventInfo.SHOWN -> {
                val eventName = TextDecoder.decode(byteArrayOf(), 214)
                val params = EventParams.newEventParams(byteArrayOf(), 234, eventName)
                // The event name is also stored as a parameter value before the event is emitted.
                params.put(
                    TextDecoder.decode(byteArrayOf(), 191),
                    eventName
                )
                Logger.instance
                    .emitEventWithParams(
                        TextDecoder.decode(byteArrayOf(), 216),
                        params
                    )
                params.clear()
            }

            // This follows the same steps as SHOWN, with its own event name, key and emitted
            // event.
            EventInfo.CLICKED -> {
                val eventName = StringDecoder.decode(byteArrayOf(), 174)
                val params = EventParams.eventParamsOf(byteArrayOf(), 221, eventName)
                params.put(
                    TextDecoder.decode(byteArrayOf(), 150),
                    eventName
                )
                Logger.instance
                    .emitEventWithParams(
                        TextDecoder.decode(byteArrayOf(), 155),
                        params
                    )
                params.clear()
            }

            EventInfo.UNAVAILABLE, EventInfo.DISMISSED -> {
                // If the fragment has no callback set, the status is dropped after logging.
                val callback = fragment.loadingState ?: return
                callback.accept(true)
            }

            else -> {}
        }
    }
}
