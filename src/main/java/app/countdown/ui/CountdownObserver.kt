/*
 * Turns each TimedKey set on the observed LiveData into the countdown display: whole days left
 * until its timestamp, the timestamp's date and the key text with a suffix.
 */
package app.countdown.ui

import androidx.lifecycle.Observer
import app.common2.AppLog
import app.model.stats.TimedKey
import hidden.StringDecoder as StringCipher
import app.wifi.binding.CountdownBinding
import hidden.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class CountdownObserver(
    @JvmField val binding: app.wifi.binding.CountdownBinding
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Any value that isn't a TimedKey, including null, makes this cast throw.
        val key = value as TimedKey
        val nowMillis = Date().time
        val diffMillis = key.timestamp - nowMillis
        // Remaining time in days, rounded half-up to one decimal and then truncated
        val diffDays = diffMillis.toDouble() / 86_400_000.0
        // For example, 2.96 days rounds to 3.0 and toInt gives 3, while 2.94 days rounds to 2.9
        // and becomes 2.
        val roundedDays = BigDecimal(diffDays).setScale(1, RoundingMode.HALF_UP).toInt()
        AppLog.logInfo(
            StringCipher.decode(byteArrayOf(), 41),
            StringDecoder.decode(byteArrayOf(), 153) + diffMillis +
                StringCipher.decode(byteArrayOf(), 78) + diffDays +
                StringCipher.decode(byteArrayOf(), 222) + roundedDays
        )
        // Timestamps already in the past give negative days, which are shown as 0.
        val safeDays = if (roundedDays < 0) 0 else roundedDays
        val text = safeDays.toString()
        // Four or more digits, meaning 1000 days or more, switch to the smaller size so the number
        // fits.
        binding.valueView.textSize = if (text.length > 3) 80f else 133f
        binding.valueView.text = text
        // Locale.CHINA fixes month and weekday names whatever the device locale is.
        binding.dateView.text = SimpleDateFormat(
            StringCipher.decode(byteArrayOf(), 92),
            Locale.CHINA
        ).format(Date(key.timestamp)).toString()
        binding.keyView.text = key.key + StringDecoder.decode(byteArrayOf(), 117)
    }
}
