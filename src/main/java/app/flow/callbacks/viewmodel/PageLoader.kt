/*
 * A function that takes the record the picker was left at and resumes paging from that record's
 * position. Each call starts a fresh lookup and page load.
 */
package app.flow.callbacks.viewmodel

import android.content.Context
import app.download.RecordData
import app.feature.picker.ui.viewmodel.ItemPickerViewModel

/** Loads the picker's records from the given one on: the first record queued when the picker was left. */
class PageLoader(
    private val viewModel: ItemPickerViewModel,
    private val context: Context,
) : (RecordData) -> Unit {
    override fun invoke(record: RecordData) {
        viewModel.loadFrom(context, record)
    }
}
