/*
 * Each invocation builds a new factory that wraps a new ItemListHolder over GalleryDatabase's
 * gallery DAO.
 */
package app.ui.main

import androidx.lifecycle.ViewModelProvider
import app.media.query2.ItemListHolder
import app.media.query2.TypedItemsViewModel
import com.lanbetec.GalleryDatabase

// The factory of the grid's TypedItemsViewModel, on the recycle-bin DAO (as the gallery activity builds it).
class ViewModelFactoryProducer(val fragment: GridFragment) : () -> ViewModelProvider.Factory {
    /**
     * The factory is used only when the store lacks the view model; otherwise the existing
     * instance is returned.
     */
    override fun invoke(): ViewModelProvider.Factory =
        TypedItemsViewModel.TypedItemsViewModelFactory(ItemListHolder(GalleryDatabase.galleryDatabase.galleryDao()))
}
