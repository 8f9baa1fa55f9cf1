package app.fragment.listeners

import android.view.View
import app.traffic.monitor.viewmodel.ChartViewModel

class ToggleClickListener2(val owner: LinkSpanClickListener) : View.OnClickListener {
    override fun onClick(view: View) {
        (owner.getViewModel() as ChartViewModel).setFlag(true)
    }
}
