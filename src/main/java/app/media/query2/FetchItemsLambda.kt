/*
 * Suspending extension that passes the query, day range, page and sort key to the repository's
 * filtered-media load on the IO dispatcher.
 */
package app.media.query2

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItemListViewModel.fetchItems(
    context: Context,
    query: String?,
    dayRange: Int,
    page: Int,
    sortBy: String
) = withContext(Dispatchers.IO) {
    // The repository call's result becomes the value of withContext and so of fetchItems.
    repository.loadFilteredMedia(context, query, dayRange, page, sortBy)
}
