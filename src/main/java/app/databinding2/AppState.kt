/*
 * Holds one process-wide app state: an observable login flag, false by default, and an
 * initialization flag.
 */
package app.databinding2

import androidx.lifecycle.MutableLiveData

class AppState {
    val loginState = MutableLiveData<Boolean>(false)
    var initialized = false

    companion object {
        private val instanceHolder = lazy { AppState() }

        @JvmStatic
        fun getInstance(): AppState = instanceHolder.value
    }
}
