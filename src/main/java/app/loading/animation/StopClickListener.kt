/*
 * Handles a stop click by moving the fragment's progress state to 0 and publishing 0 to the view
 * model's progress live data.
 */
package app.loading.animation

import app.loading.animation.LoadingFragment as ContentFrameBinding
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.traffic.monitor.viewmodel.ProgressViewModel

class StopClickListener(
    val fragment: ContentFrameBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The view model reset runs only on a change from 1 to 0, so repeated clicks just post 0
        // again.
        if (fragment.progressValue == 1) {
            fragment.loadingViewModel.reset(false)
            fragment.progressValue = 0
        }
        val liveData = (fragment.viewModel as ProgressViewModel).progressLiveData as MutableLiveData<Int>
        liveData.value = 0
    }
}
