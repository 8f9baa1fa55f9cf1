/*
 * Replaces the fragment adapter's rows with each emitted list of StatsSnapshot by calling setList.
 */
package app.ui.list.observe

import androidx.lifecycle.Observer
import app.model.stats.StatsSnapshot
import app.ui.list.adapter.ActionClickListener as RecordAdapter

class ListObserver(private val viewModel: PermissionGateFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        (viewModel.adapter as RecordAdapter).setList(value as List<StatsSnapshot>)
    }
}
