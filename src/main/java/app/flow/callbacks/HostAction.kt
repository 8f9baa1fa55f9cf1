/*
 * Chooses behavior from a ClickAction's ordinal: 0 logs a key/value pair and then applies the
 * unlock reward on the activity, 1 only logs, and any other ordinal does nothing.
 */
package app.flow.callbacks

import app.download.ClickAction
import app.log.AppLog
import hidden.StringDecoder as StringCodec
import com.belnoro.ItemPickerActivity
import hidden.StringDecoder

internal class HostAction(private val activity: ItemPickerActivity) : (ClickAction) -> Unit {
    override fun invoke(action: ClickAction) {
        // Branching on ordinal ties behavior to the enum's declaration order, so reordering
        // ClickAction constants changes which branch runs.
        when (action.ordinal) {
            0 -> {
                AppLog.logPairKeyed(
                    StringDecoder.decode(byteArrayOf(), 152),
                    StringDecoder.decode(byteArrayOf(), 90)
                )
                ItemPickerActivity.DEFAULT_POS
                activity.applyUnlockReward()
            }
            1 -> {
                AppLog.logPairKeyed(
                    StringCodec.decode(byteArrayOf(), 20),
                    StringDecoder.decode(byteArrayOf(), 143)
                )
            }
        }
    }
}
