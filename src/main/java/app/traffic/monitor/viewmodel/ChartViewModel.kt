/*
 * Builds chart data from the records in RecordStore. loadEntries groups records by status and
 * picks one group. It sends that group's total through setValueText and one ScoredLabel per
 * non-empty day group into coefficientLiveData. setFlag and toggleMode update the flag and the 0/1
 * toggle. Every setter assigns LiveData.value, so calls must run on the main thread.
 */
package app.traffic.monitor.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import app.ledger.records.RecordStore
import app.model.stats.ScoredLabel
import app.model.stats.TransactionRecord
import app.ui.base.mvvm.BaseViewModel
import java.util.stream.Collectors

/**
 * ViewModel holding chart state: the value text, the grouped entries, a flag and a toggle state.
 */
class ChartViewModel : BaseViewModel() {
    // 统计记录列表
    // stats entry list for chart
    val coefficientLiveData: MutableLiveData<ArrayList<ScoredLabel>> by lazy { MutableLiveData() }
    // toggle state: switches between 0 and 1
    val toggleState: MutableLiveData<Int> by lazy { MutableLiveData(0) }
    val flagLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val valueTextLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * Double.toString turns a total of 12 into "12.0", and values of 10 million or more use
     * exponent form such as "1.0E7".
     */
    fun setValueText(value: Double) {
        valueTextLiveData.value = value.toString()
    }

    /**
     * Builds a fresh list on each call. If no group matches the key, neither the text nor the
     * entries change, so observers keep their previous values.
     */
    fun loadEntries() {
        val newEntryList = ArrayList<ScoredLabel>()
        val recordList = RecordStore.allRecords
        // group all records by their status
        val recordGroup = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Both branches build the same status-to-records map. The stream API needs API 24 (N),
            // and the manual loop covers older devices.
            recordList.stream().collect(Collectors.groupingBy { record: TransactionRecord -> record.status })
        } else {
            val groupMap = HashMap<String,MutableList<TransactionRecord>>()
            for (j in recordList) {
                val statusKey = j.status
                groupMap.getOrPut(statusKey) {
                    mutableListOf()
                }.add(j)
            }
            groupMap
        }
        // The lookup key is the first element of currentDateParts, compared against record status
        // values.
        val monthKey = RecordStore.currentDateParts()[0]
        val monthList = recordGroup[monthKey]
        if (monthList != null) {

            val totalValue = RecordStore.sumAmounts(monthList)
            setValueText(totalValue.toDouble())

            val recordListByDay = RecordStore.groupByDay(monthList)
            // one entry per non-empty group, labelled by its first record
            for ((_, daySet) in recordListByDay) {
                // An empty group is skipped instead of adding a zero entry, which also keeps
                // daySet[0] from failing.
                if (daySet.isNotEmpty()) {
                    newEntryList.add(
                        ScoredLabel(daySet[0].label, RecordStore.sumAmounts(daySet).toDouble())
                    )
                }
            }
            coefficientLiveData.value = newEntryList
        }
    }

    fun setFlag(enabled: Boolean) {
        flagLiveData.value = enabled
    }

    /**
     * Any value other than 0, including null, goes back to 0, so 0 becomes 1 and 1 becomes 0.
     */
    fun toggleMode() {
        toggleState.value = if (toggleState.value == 0) 1 else 0
    }
}
