package app.ui.main

import android.view.View
import app.recycle.model.RecycledItem
import app.ui.adapter2.SelectableListAdapter

// A tap on a grid item. It would open the item in the gallery viewer (com.belnoro.GalleryViewerActivity, whose
// helpers are StartupCoroutine, PageChangeListener, ActionClickListener and FinishClickListener); that activity is
// not in the tree, so the tap does nothing.
class ItemNavigateListener(val fragment: GridFragment) : SelectableListAdapter.OnItemClickListener<RecycledItem> {
    override fun onItemClick(view: View, position: Int, item: RecycledItem) {
    }
}
