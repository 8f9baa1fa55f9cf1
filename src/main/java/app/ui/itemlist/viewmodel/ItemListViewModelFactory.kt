/*
 * A factory that gives ViewModelProvider a new ItemListViewModel and rejects any other requested
 * class with IllegalArgumentException.
 */
package app.ui.itemlist.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import hidden.StringDecoder

class ItemListViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ItemListViewModel::class.java)) {
            // The cast holds because modelClass is ItemListViewModel or one of its supertypes.
            @Suppress("UNCHECKED_CAST")
            return ItemListViewModel() as T
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), 104))
    }
}
