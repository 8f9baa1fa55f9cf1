/*
 * Exposes one untyped LiveData that a page can observe for progress, so any value type can be
 * posted.
 */
package app.traffic.monitor.viewmodel

import androidx.lifecycle.MutableLiveData
import app.ui.base.mvvm.PageViewModel

/**
 * Progress state ViewModel.
 */
class ProgressViewModel : PageViewModel() {

    val progressLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
}
