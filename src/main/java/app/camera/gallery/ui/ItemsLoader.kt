package app.camera.gallery.ui

// Loads the item list and publishes it to the view model's live data
suspend fun loadItems(viewModel: ActionViewModel, refresh: Boolean) {
        val liveData = viewModel.itemsLiveData

        // Fetch new item list
        val categoryNewList = viewModel.fetchItems(refresh)
        liveData.value = categoryNewList
}
