/*
 * Exposes one untyped LiveData that a page can observe for loading, so any value type can be
 * posted.
 */
package app.traffic.monitor.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base.mvvm.PageViewModel

/**
 * Loading state ViewModel.
 */
class LoadingViewModel : PageViewModel() {

    val loadingLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
}
