package app.ui.dialog.click

import android.view.View
import app.analytics.storage.EventReporter
import hidden.StringDecoder as StringCodec

class ConfirmDismissClickListener(val dialog: PermissionPromptDialog) : View.OnClickListener {

    override fun onClick(view: View?) {
        val dialog = this.dialog
        EventReporter.track(dialog.pendingUrl!!, StringCodec.decode(byteArrayOf(), 75))
        dialog.dismiss()
        val callback = dialog.resultCallback
        if (callback != null) {
            callback.invoke(false)
        }
    }
}
