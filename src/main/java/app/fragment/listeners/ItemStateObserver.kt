/*
 * Switches a binding between two views based on an observed nullable Int. Value 0 shows
 * primaryView and pushes host.totalAmount into the host's view model. Any other value, null
 * included, shows secondaryView and calls loadEntries.
 */
package app.fragment.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.traffic.monitor.viewmodel.ChartViewModel as ToggleAdapterViewModel
import app.wifi.binding.WifiViewHolder as ToggleTabsBinding
import app.fragment.listeners.ItemFragment as LinkSpanClickListener

class ItemStateObserver(
    val b: ToggleTabsBinding,
    val vm: ToggleAdapterViewModel,
    val host: LinkSpanClickListener
) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        // Example: 0 gives v = 1 and the primary branch, while 5 or null gives v = 0.
        val v = if (value == 0) 1 else 0
        with(b) {
            primaryView.visibility = if (v == 1) View.VISIBLE else View.GONE
            secondaryView.visibility = if (v == 0) View.VISIBLE else View.GONE
            if (v == 0) {
                vm.loadEntries()
            } else {
                (host.getViewModel() as ToggleAdapterViewModel).setValueText(host.totalAmount)
            }
        }
    }
}
