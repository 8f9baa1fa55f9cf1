/*
 * Publishes the elapsed time as a percentage of the duration to the view model every 100 ms until
 * the duration has passed.
 */
package app.ui.progress.launch.update

import kotlinx.coroutines.delay

class ProgressUpdater(
    private val duration: Long,
    private val viewModel: ProgressViewModel
) {
    suspend fun run() {
        val startTime = System.currentTimeMillis()
        delay(100L)
        while (true) {
            val elapsed = System.currentTimeMillis() - startTime
            // The loop exits before writing 100, and a duration of zero or less ends it at once.
            if (elapsed >= duration) break
            // For a duration of 2000 and 500 elapsed, this gives 25.0.
            val percentage = (elapsed * 100.0f) / duration
            viewModel.progress.value = percentage
            delay(100L)
        }
    }
}
