/*
 * Sets the owner fragment's ChartViewModel flag to true whenever the view is clicked.
 */
package app.fragment.listeners

import android.view.View
import app.traffic.monitor.viewmodel.ChartViewModel

class ToggleClickListenerAlt(val owner: ItemFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        (owner.getViewModel() as ChartViewModel).setFlag(true)
    }
}
