/*
 * On click, sets the flag on the owner fragment's ChartViewModel to true; repeated clicks leave it
 * unchanged.
 */
package app.fragment.listeners

import android.view.View
import app.traffic.monitor.viewmodel.ChartViewModel
import app.fragment.listeners.ItemFragment as LinkSpanClickListener

class ToggleClickListener2(val owner: LinkSpanClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        (owner.getViewModel() as ChartViewModel).setFlag(true)
    }
}
