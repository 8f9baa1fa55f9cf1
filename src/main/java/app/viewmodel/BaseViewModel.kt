package app.viewmodel

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.bindRxLifecycleTrigger
import app.cache.livedata.LifecycleDisposable
import app.core.AppContextHolder

abstract class BaseViewModel : ViewModel() {
    
    val rxTriggerLazy = lazy {
        LifecycleDisposable().also {
            bindRxLifecycleTrigger(DisposableCloser(it))
        }
    }
    
    val application : Application
        get() = AppContextHolder.application
}
