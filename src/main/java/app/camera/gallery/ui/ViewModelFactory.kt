/*
 * Whatever class is requested, creates an AdConfig backed by a fresh DefaultCategoryRepository.
 */
package app.camera.gallery.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.category.source.DefaultCategoryRepository

// The factory of the tools grid's view model (AdConfig, which its users call ActionViewModel) on the built-in tool list.
class ViewModelFactory : ViewModelProvider.Factory {
    /**
     * The cast is not checked here, so only a request for AdConfig or one of its supertypes gets a
     * usable model.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AdConfig(DefaultCategoryRepository()) as T
}
