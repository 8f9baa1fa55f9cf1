/*
 * Handles an activity result code. A result of -1 passes true straight to the callback, while null
 * or any other code hands the activity and callback to PermissionRequester.requestWithDialog.
 */
package app.lifecycle.observe

import androidx.fragment.app.FragmentActivity
import app.media.model.Consumer2
import app.lifecycle.observe.PermissionRequester as RetryScheduler

class ActivityResultHandler(
    private val callback: Consumer2<Boolean>,
    private val fragmentActivity: FragmentActivity
) : Function1<Int?, Unit> {
    override fun invoke(result: Int?) {
        if (result == null || result != -1) {
            RetryScheduler.requestWithDialog(
                fragmentActivity,
                callback
            )
        } else {
            callback.accept(true)
        }
    }
}
