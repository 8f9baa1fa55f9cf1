/*
 * Holds one shared logger and a broadcast receiver that reads an integer status from each incoming
 * intent. When the status is neither 2 nor 5, it logs a fixed message. Otherwise it logs two flags
 * taken from a second integer extra. The receiver is not registered here; callers must do that.
 */
package app.device.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.log.AppLog
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder

object ConnectivityReceiver {

    @JvmField
    val logger = AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 19))

    @JvmField
    val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing extra reads as -1, which is neither 2 nor 5, so it takes the early-return
            // branch.
            val st = intent.getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 75), -1)
            val disconnected = st == 2 || st == 5

            if (!disconnected) {
                logger.debug(ByteStringDecoder.decode(byteArrayOf(), 76), StringDecoder.decode(byteArrayOf(), 59))
                return
            }

            // Status is 2 or 5: log which of the two values the second extra holds
            val f = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), 67), -1)
            val fF = f == 2
            val fF1 = f == 1

            // If the second extra is absent it reads as -1, so both flags are logged as false.
            logger.debug(ByteStringDecoder.decode(byteArrayOf(), 53), StringDecoder.decode(byteArrayOf(), 141) + fF + StringDecoder.decode(byteArrayOf(), 232) + fF1)
        }
    }
}
