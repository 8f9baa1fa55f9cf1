/*
 * On click, casts the host's view model to ToggleAdapterViewModel and calls setFlag(false); a
 * different view model type throws ClassCastException.
 */
package app.fragment.listeners

import android.view.View
import app.traffic.monitor.viewmodel.ChartViewModel as ToggleAdapterViewModel
import app.fragment.listeners.ItemFragment as LinkSpanClickListener

class ToggleClickListener(val host: LinkSpanClickListener) : View.OnClickListener {

    override fun onClick(v: View?) {
        (host.getViewModel() as ToggleAdapterViewModel).setFlag(false)
    }
}
