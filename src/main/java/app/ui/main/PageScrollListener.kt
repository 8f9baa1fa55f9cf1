/*
 * Refreshes the screen for the record only if the screen's list still holds it.
 */
package app.ui.main

import app.download.RecordData
import app.sysinfo.AdConfig as CoroutineScopeHolder
import com.ui2.ItemListFragment
import kotlinx.coroutines.launch

// The system asked to confirm deleting [record]; once accepted the screen drops it as ItemBinding does on success.
class PageScrollListener(private val sheet: ItemListFragment, private val record: RecordData) : () -> Unit {
    override fun invoke() {
        if (sheet.records.contains(record)) {
            // Runs in CoroutineScopeHolder.mainScope rather than in the screen's lifecycle scope.
            CoroutineScopeHolder.mainScope.value.launch { sheet.refreshItems(record) }
        }
    }
}
