/*
 * Callers get only the read-only LiveData, so a change can be posted only from inside this object.
 */
package lib.main.app.state.events

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Tells the home tabs that the tab config has changed, so they are built again. */
object ConfigEvents {
    private val configChanged = MutableLiveData<Boolean?>()

    fun events(): LiveData<Boolean?> = configChanged
}
