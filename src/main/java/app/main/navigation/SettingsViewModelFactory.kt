/*
 * ViewModel factory that builds a NavigationViewModel backed by a new ImplProvider repository and
 * throws IllegalArgumentException for any other requested class.
 */
package app.main.navigation

import app.data.provider.ImplProvider
import hidden.StringDecoder as EncodedStrings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class SettingsViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes such as ViewModel itself, and the unchecked
        // cast to T still holds for them.
        if (modelClass.isAssignableFrom(NavigationViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return NavigationViewModel(
                repository = ImplProvider(),
            ) as T
        } else {
            throw IllegalArgumentException(EncodedStrings.decode(byteArrayOf(), 63))
        }
    }
}
