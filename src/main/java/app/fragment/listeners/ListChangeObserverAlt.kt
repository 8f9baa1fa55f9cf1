/*
 * Updates the owner fragment when its record list changes: it shows either the empty view or the
 * list, gives the adapter the records grouped by month, and sends their summed amount to the chart
 * view model.
 */
package app.fragment.listeners

import android.view.View
import androidx.lifecycle.Observer
import app.model.stats.TransactionRecord as Record
import app.ledger.records.RecordStore
import app.traffic.monitor.viewmodel.ChartViewModel
import app.ui.list.adapter.DateSpanAdapter
import app.wifi.binding.ListBinding

class ListChangeObserverAlt(val listSource: ListBinding, val owner: ItemFragment) : Observer<List<Record>> {
    override fun onChanged(t: List<Record>) {
        val listV = listSource
        val listO = owner

        val array: List<Record> = t
        listV.emptyView.visibility = if (array.isEmpty()) View.VISIBLE else View.GONE
        listV.listView.visibility = if (array.isEmpty()) View.GONE else View.VISIBLE
        if (array.isNotEmpty()) {
            val list = RecordStore.groupByMonth(array).toList()
            (listO.dateSpanAdapter.value as DateSpanAdapter).setList(list)
        }
        // The sum also runs on an empty list, so the stored total and the chart text are refreshed
        // even when no rows are shown.
        listO.totalAmount = RecordStore.sumAmounts(array).toDouble()
        val chartViewModel = listO.getViewModel() as ChartViewModel
        chartViewModel.setValueText(listO.totalAmount)
    }
}
