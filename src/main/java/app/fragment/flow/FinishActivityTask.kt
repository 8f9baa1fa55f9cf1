/*
 * Closes the reader screen, then overrides its exit animation with the platform fade.
 */
package app.fragment.flow

class FinishActivityTask(
    private val activity: ReaderActivity
) : Runnable {

    override fun run() {
        activity.finish()
        // This must follow finish() directly, or the fade is not applied to that exit.
        activity.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }
}
