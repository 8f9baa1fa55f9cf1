/*
 * A deferred call that, when invoked, restarts the picker's paging at a fixed page and page size
 * through loadPage. That call also stores the context that later page loads need.
 */
package app.flow.callbacks.viewmodel

import android.content.Context
import app.feature.picker.ui.viewmodel.ItemPickerViewModel

/**
 * Loads the picker's records from the start: page [page] of [pageSize] records. [folder] and [mediaType] name
 * the media the caller asks for; the picker's repository reads the images.
 */
class PageFetcher(
    private val viewModel: ItemPickerViewModel,
    private val context: Context,
    val folder: String,
    private val page: Int,
    private val pageSize: Int,
    val mediaType: String,
) : () -> Unit {
    override fun invoke() {
        viewModel.loadPage(context, page, pageSize)
    }
}
