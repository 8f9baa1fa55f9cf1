/*
 * Runnable that closes the reader activity and swaps its exit animation for a fade-in, fade-out
 * pair.
 */
package app.fragment.flow

internal class ActivityFinisher(
    private val activity: ReaderActivity
) : Runnable {

    override fun run() {
        val initialState = ReaderActivity.INITIAL_STATE
        activity.finish()
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
