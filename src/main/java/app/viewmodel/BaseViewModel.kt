/*
 * ViewModel base class exposing the application and a lazily created LifecycleDisposable.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import app.cache.livedata.LifecycleDisposable
import app.core.AppContextHolder

abstract class BaseViewModel : ViewModel() {
    
    val rxTriggerLazy = lazy {
        LifecycleDisposable().also {
            // The closer is registered only if the lazy value is read, and it disposes the value
            // when the ViewModel is cleared.
            addCloseable(DisposableCloser(it))
        }
    }
    
    val application : Application
        get() = AppContextHolder.application
}
