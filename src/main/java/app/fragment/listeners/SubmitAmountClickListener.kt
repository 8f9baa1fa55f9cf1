/*
 * Turns typed input into a stored transaction record. On tap, the text is parsed and rounded, then
 * stored with the fragment's selected name, the current millis, two formatted time strings and
 * date parts. The tap is then logged and the activity finishes. Empty or unparseable input instead
 * clears the field through the fragment.
 */
package app.fragment.listeners

import app.fragment.listeners.ColorInputFragment as InputFragment
import android.view.View
import androidx.collection.ArrayMap
import app.event.listener.Logger
import app.ledger.records.RecordStore
import app.model.stats.TransactionRecord
import hidden.StringDecoder as StringCipher
import app.wifi.binding.IconItem as InputLayoutBinding
import hidden.StringDecoder
import java.math.BigDecimal
import java.math.RoundingMode

class SubmitAmountClickListener(
    private val binding: InputLayoutBinding,
    private val fragment: InputFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        val inputAmountStr = binding.amountInput.text.toString()
        if (inputAmountStr.isNotEmpty()) {
            try {
                val amount = BigDecimal.valueOf(
                    inputAmountStr.toDouble()
                ).setScale(1, RoundingMode.HALF_UP)
                // currentDateParts is called twice, once for each of its first two elements.
                RecordStore.addRecord(
                    TransactionRecord(
                        fragment.selectedName,
                        amount,
                        System.currentTimeMillis(),
                        RecordStore.formatNow(StringCipher.decode(byteArrayOf(), 0xd6)),
                        RecordStore.formatNow(StringDecoder.decode(byteArrayOf(), 0x85)),
                        RecordStore.currentDateParts()[0],
                        RecordStore.currentDateParts()[1]
                    )
                )
                val params = ArrayMap<String, String>()
                params[StringDecoder.decode(byteArrayOf(), 0xd8)] = StringCipher.decode(byteArrayOf(), 0x82)
                Logger.instance.emitEventWithParams(StringCipher.decode(byteArrayOf(), 0xdb), params)
                params.clear()
                fragment.requireActivity().finish()
                // This return skips clearInput. If a step after addRecord throws, the record stays
                // stored and the input is still cleared.
                return
            } catch (e: Exception) {
                // fall through to clear
            }
        }
        fragment.clearInput()
    }
}
