/*
 * Passes the viewer a copy of the fragment's whole list, plus the index of the tapped item within
 * it.
 */
package app.ui.main

import android.content.Intent
import android.view.View
import app.recycle.model.RecycledItem
import app.ui.adapter2.SelectableListAdapter
import com.belnoro.GalleryViewerActivity

// A tap on a grid item: opens the tab's items in the gallery viewer (com.belnoro.GalleryViewerActivity) at that item.
class ItemNavigateListener(val fragment: GridFragment) : SelectableListAdapter.OnItemClickListener<RecycledItem> {
    override fun onItemClick(view: View, position: Int, item: RecycledItem) {
        val context = fragment.requireContext()
        // indexOf gives the index of the first equal item, or -1 if the item is absent. The list
        // is copied into an ArrayList for the parcelable extra.
        context.startActivity(
            Intent(context, GalleryViewerActivity::class.java)
                .putParcelableArrayListExtra(GalleryViewerActivity.EXTRA_ITEMS, ArrayList(fragment.items))
                .putExtra(GalleryViewerActivity.EXTRA_INDEX, fragment.items.indexOf(item))
        )
    }
}
