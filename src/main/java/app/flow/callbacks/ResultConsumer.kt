/*
 * Consumes cache entries and opens the activity's result view when the entry's tag has ordinal 6
 * or 7, logging a different pair for each; entries with other tags are ignored.
 */
package app.flow.callbacks

import app.cache.entry.CacheEntry
import app.log.AppLog
import app.media.model.Consumer2
import hidden.StringDecoder as StringCodec
import com.belnoro.ItemPickerActivity
import hidden.StringDecoder

internal class ResultConsumer(private val activity: ItemPickerActivity) : Consumer2<Any?> {
    override fun accept(record: Any?) {
        // The cast throws for null or any non-CacheEntry value, even though the parameter type
        // admits null.
        val entry = record as CacheEntry<*>
        ItemPickerActivity.DEFAULT_POS
        // Ordinals 6 and 7 depend on the tag enum's declaration order.
        when (entry.tag.ordinal) {
            6 -> {
                AppLog.logPairKeyed(
                    StringCodec.decode(byteArrayOf(), 55),
                    StringDecoder.decode(byteArrayOf(), 41)
                )
                activity.viewResult()
            }
            7 -> {
                AppLog.logPairKeyed(
                    StringDecoder.decode(byteArrayOf(), 31),
                    StringDecoder.decode(byteArrayOf(), 164)
                )
                activity.viewResult()
            }
        }
    }
}
