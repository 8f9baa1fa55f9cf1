/*
 * Sets folderName before the load starts, so the name is already in place while fetchItems runs in
 * the screen's lifecycle scope.
 */
package app.ui.main

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.download.DownloadTask
import app.media.query2.fetchItems
import app.ui.base.ClickDispatcher
import com.ui2.ItemListFragment
import kotlinx.coroutines.launch

// A folder was chosen in the folder dialog: the screen shows its name and loads its photos (or videos).
class MediaItemBinder(private val activity: ItemListFragment) : ClickDispatcher.OnItemClickListener<DownloadTask> {
    override fun onItemClick(view: View, position: Int, item: DownloadTask) {
        activity.folderName = item.name
        activity.lifecycleScope.launch {
            // Loads page 0 with PAGE_SIZE rows and the folder's prefix. Leaving the screen cancels
            // the load.
            activity.viewModel.fetchItems(activity, item.name, 0, ItemListFragment.PAGE_SIZE, item.prefix)
        }
    }
}
