/*
 * Suspending extension that runs the repository's folder load on the IO dispatcher, away from the
 * caller's thread.
 */
package app.media.query2

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ItemListViewModel.clearCache(context: Context) =
    withContext(Dispatchers.IO) {
        repository.loadFolders(context)
    }
