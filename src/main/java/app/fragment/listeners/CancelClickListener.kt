/*
 * Handles a cancel tap by setting the fragment's chart view model flag to false, then toggling its
 * mode.
 */
package app.fragment.listeners

import android.view.View
import app.traffic.monitor.viewmodel.ChartViewModel

class CancelClickListener(private val fragment: ItemFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (fragment.viewModel as ChartViewModel).setFlag(false)
        (fragment.viewModel as ChartViewModel).toggleMode()
    }
}
