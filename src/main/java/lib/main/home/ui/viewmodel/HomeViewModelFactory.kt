/*
 * Makes any requested view model class by reflection; a class without an accessible no-argument
 * constructor makes create throw.
 */
package lib.main.home.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** Creates the home screen's view model (HomeViewModel) with its no-argument constructor. */
class HomeViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.getDeclaredConstructor().newInstance()
}
