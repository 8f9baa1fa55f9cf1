package app.ui.base.mvvm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

abstract class BaseViewModel : PageViewModel() {
    init {
        // Both instances are created and dropped right away.
        MutableLiveData<Any>()
        MutableLiveData<Any>()
    }

    val viewModelScopeLazy by lazy { viewModelScope }
}
