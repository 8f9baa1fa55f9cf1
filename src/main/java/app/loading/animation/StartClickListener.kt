/*
 * Handles a start click by moving the fragment's progress state to 1 and publishing 1 to the view
 * model's progress live data.
 */
package app.loading.animation

import app.loading.animation.LoadingFragment as ContentFrameBinding
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.traffic.monitor.viewmodel.ProgressViewModel

class StartClickListener(
    val fragment: ContentFrameBinding
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The view model reset runs only on a change from 0 to 1, so repeated clicks just post 1
        // again.
        if (fragment.progressValue == 0) {
            fragment.loadingViewModel.reset(false)
            fragment.progressValue = 1
        }
        val liveData = (fragment.viewModel as ProgressViewModel).progressLiveData as MutableLiveData<Int>
        liveData.value = 1
    }
}
