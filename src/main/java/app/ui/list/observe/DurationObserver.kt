/*
 * Shows the two values of an emitted Long array in the binding's text views, each passed through
 * formatBytes.
 */
package app.ui.list.observe

import androidx.lifecycle.Observer
import app.ledger.records.RetryScheduler as NetworkHelper
import app.wifi.binding.PageBinding2

class DurationObserver(private val binding: PageBinding2) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Index 0 goes to firstText and index 1 to secondText, so an array shorter than two
        // throws.
        val values = value as Array<Long>
        binding.apply {
            val input = NetworkHelper
            secondText.text = input.formatBytes(values[1])
            firstText.text = input.formatBytes(values[0])
        }
    }
}
