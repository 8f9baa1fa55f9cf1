/*
 * Reacts to the outcome of a click action for one record in an item list sheet. On success it
 * refreshes that record on the main scope, and on retry it installs a scroll listener tied to the
 * record.
 */
package app.ui.main

import app.download.RecordData
import app.sysinfo.AdConfig as CoroutineScopeHolder
import app.download.ClickAction
import com.ui2.ItemListFragment
import kotlinx.coroutines.launch

class ItemBinding(
    private val sheet: ItemListFragment,
    private val record: RecordData
) : Function1<ClickAction, Unit> {

    override fun invoke(p1: ClickAction) {
        when (p1) {
            ClickAction.SUCCESS -> {
                // This check skips the refresh when the sheet no longer holds the record.
                if (sheet.records.contains(record)) {
                    CoroutineScopeHolder.mainScope.value.launch {
                        sheet.refreshItems(
                            record
                        )
                    }
                }
            }

            ClickAction.RETRY -> {
                sheet.scrollListener = PageScrollListener(sheet, record)
            }

        }
    }
}
