package app.fragment.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.ui.list.viewmodel.ToggleAdapterViewModel
import app.wifi.binding.ToggleTabsBinding

class ItemStateObserver(
    val b: ToggleTabsBinding,
    val vm: ToggleAdapterViewModel,
    val host: LinkSpanClickListener
) : Observer<Int?> {

    override fun onChanged(value: Int?) {
        val v = if (value == 0) 1 else 0
        with(b) {
            leftDivider.visibility = if (v == 1) View.VISIBLE else View.GONE
            rightDivider.visibility = if (v == 0) View.VISIBLE else View.GONE
            if (v == 0) {
                vm.toggleState()
            } else {
                (host.requireViewModel() as ToggleAdapterViewModel).selectType(host.selectedType)
            }
        }
    }
}
