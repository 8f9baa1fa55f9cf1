/*
 * Shows each float progress update on the splash screen's progress bar.
 */
package app.ui.progress.launch.update

import androidx.lifecycle.Observer
import com.zenmeno.splash.SplashActivity

class ProgressObserver(private val owner: SplashActivity) : Observer<Float> {
    override fun onChanged(value: Float) {
        // The value is truncated, so 99.9 shows as 99.
        owner.binding.progressBar.progress = value.toInt()
    }
}
