package app.ui.list.observe

import androidx.lifecycle.Observer
import app.ui.list.adapter.RecordAdapter

class ListObserver(private val viewModel: PermissionGateFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (viewModel.adapter.value as RecordAdapter).setList(value as List<*>)
    }
}
