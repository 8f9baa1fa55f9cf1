package app.camera.gallery.ui

import app.camera.gallery.ui.AdConfig as ActionViewModel

// Loads the item list and publishes it to the view model's live data
suspend fun loadItems(viewModel: ActionViewModel, refresh: Boolean) {
        val liveData = viewModel.itemsLiveData

        // Fetch new item list
        val categoryNewList = ActionViewModel.fetchItems(viewModel, refresh)
        liveData.value = categoryNewList
}
