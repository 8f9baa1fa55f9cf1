/*
 * Holds a TimedKey item and an enabled flag for a page. setEnabled assigns the flag on the main
 * thread, and itemsLiveData has no setter in this class.
 */
package app.traffic.monitor.viewmodel

import androidx.lifecycle.MutableLiveData
import app.model.stats.TimedKey
import app.ui.base.mvvm.PageViewModel

/**
 * ViewModel holding an item and an enabled state.
 */
class FilterViewModel : PageViewModel() {
    val itemsLiveData: MutableLiveData<TimedKey> by lazy { MutableLiveData() }
    val enabledLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    fun setEnabled(isEnabled: Boolean) {
        enabledLiveData.value = isEnabled
    }

}
