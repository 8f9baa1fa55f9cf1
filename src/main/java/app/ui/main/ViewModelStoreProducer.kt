/*
 * Returns the host activity's store. requireActivity throws if the fragment is detached.
 */
package app.ui.main

import androidx.lifecycle.ViewModelStore

// The grid shares its view model with the gallery activity that hosts it.
class ViewModelStoreProducer(val fragment: GridFragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
