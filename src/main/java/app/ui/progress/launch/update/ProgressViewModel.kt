/*
 * Holds the progress value that ProgressUpdater writes and ProgressObserver displays.
 */
package app.ui.progress.launch.update

import androidx.lifecycle.MutableLiveData
import app.ui.base.mvvm.PageViewModel
import kotlinx.coroutines.Job

class ProgressViewModel : PageViewModel() {
    /**
     * Assigned from outside, and cancelled when the view model is cleared so that updates stop
     * with the screen.
     */
    var progressJob: Job? = null
    val progress: MutableLiveData<Float> = MutableLiveData()
    override fun onCleared() {
        super.onCleared()
        progressJob?.cancel()
    }
}
