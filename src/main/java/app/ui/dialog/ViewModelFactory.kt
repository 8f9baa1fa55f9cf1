/*
 * Ignores the requested class and always builds a new DialogViewModel, cast to the asked-for type.
 */
package app.ui.dialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DialogViewModel() as T
    }
}
