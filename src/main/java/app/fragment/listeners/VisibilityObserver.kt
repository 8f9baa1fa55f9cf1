/*
 * Swaps which of the holder's two views is shown based on an observed state. State 0 shows the
 * primary view and sets the fragment's total amount as value text. Any other value, including
 * null, shows the secondary view and loads entries through the presenter.
 */
package app.fragment.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.traffic.monitor.viewmodel.ChartViewModel
import app.wifi.binding.WifiViewHolder

class VisibilityObserver(
    private val viewHolder: WifiViewHolder,
    private val presenter: ChartViewModel,
    private val fragment: ItemFragment
) : Observer<Int?> {
    override fun onChanged(state: Int?) {
        val isMonthly = state == 0
        viewHolder.primaryView.visibility = if (isMonthly) View.VISIBLE else View.GONE
        viewHolder.secondaryView.visibility = if (isMonthly) View.GONE else View.VISIBLE
        if (isMonthly) {
            (fragment.viewModel as ChartViewModel).setValueText(fragment.totalAmount)
        } else {
            presenter.loadEntries()
        }
    }
}
