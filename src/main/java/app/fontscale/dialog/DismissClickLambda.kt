/*
 * Confirm-click handler for the video dialog. It runs the dialog's optional confirm callback,
 * stores a text pair, and then dismisses the dialog.
 */
package app.fontscale.dialog

import android.view.View
import hidden.StringDecoder as TextDecoder
import app.storage.kv.putTextPair
import kotlin.jvm.internal.Lambda

class DismissClickLambda(private val videoDialog: VideoPlayerDialog) :
    Lambda<Unit>(1), (View) -> Unit {

    override fun invoke(view: View) {
        // The callback is nullable, so this step is skipped when none was set.
        videoDialog.onConfirmCallback?.invoke()
        putTextPair(
            TextDecoder.decode(
                byteArrayOf(), 28
            ), TextDecoder.decode(
                byteArrayOf(), 156
            )
        )
        videoDialog.dismissAllowingStateLoss()
    }
}
