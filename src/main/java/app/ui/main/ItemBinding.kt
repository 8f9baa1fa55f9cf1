package app.ui.main

import app.download.RecordData
import app.sysinfo.CoroutineScopeHolder
import com.ui2.ItemListFragment
import kotlinx.coroutines.launch

class ItemBinding(
    private val sheet: ItemListFragment,
    private val record: RecordData
) : Function1<RecordData.ClickAction, Unit> {

    override fun invoke(p1: RecordData.ClickAction) {
        when (p1) {
            RecordData.ClickAction.AUTH -> {
                if (sheet.records.contains(record)) {
                    CoroutineScopeHolder.scope.value.launch {
                        RefreshItemsCoroutine(
                            sheet,
                            record
                        ).run()
                    }
                }
            }

            RecordData.ClickAction.OPEN -> {
                sheet.scrollListener = PageScrollListener(sheet, record)
            }

        }
    }
}
