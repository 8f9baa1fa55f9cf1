package app.fragment.listeners

import android.view.View
import app.ui.list.viewmodel.ToggleAdapterViewModel

class ToggleClickListener(val host: LinkSpanClickListener) : View.OnClickListener {

    override fun onClick(v: View?) {
        (host.requireViewModel() as ToggleAdapterViewModel).toggleType(false)
    }
}
