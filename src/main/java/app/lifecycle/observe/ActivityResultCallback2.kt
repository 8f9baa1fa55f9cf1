/*
 * Turns an activity result code into a yes/no answer; when the code is null or not OK, it does not
 * report false but hands the same callback to the dialog flow.
 */
package app.lifecycle.observe

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.media.model.Consumer2

/**
 * Reports success on RESULT_OK, otherwise falls back to PermissionRequester.requestWithDialog.
 */
internal class ActivityResultCallback2(private val callback: Consumer2<Boolean>, private val activity: FragmentActivity) :
    (Int?) -> Unit {
    override fun invoke(resultCode: Int?) {
        if (resultCode != null && resultCode == Activity.RESULT_OK) {
            callback.accept(true)
        } else {
            // The callback is not called here; the dialog's result decides its value later.
            PermissionRequester.requestWithDialog(activity, callback)
        }
    }
}
