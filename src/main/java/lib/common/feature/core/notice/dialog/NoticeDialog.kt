/*
 * Shows an AlertDialog with a single OK button and keeps DialogHostRegistry.isShowing in step with
 * it: true when the dialog is made and false when it is dismissed.
 */
package lib.common.feature.core.notice.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import lib.common.feature.core.notice.dialog.state.DialogHostRegistry
import lib.common.feature.core.notice.dialog.state.NoticeState

/** The home screen's notice dialog, of the given type. Its text is not in the tree: it shows an OK button only. */
class NoticeDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        DialogHostRegistry.isShowing = true
        // A null listener still dismisses the dialog, because AlertDialog buttons close it after a
        // click.
        return AlertDialog.Builder(requireContext())
            .setPositiveButton(android.R.string.ok, null)
            .create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        DialogHostRegistry.isShowing = false
    }

    companion object {
        const val KEY_TYPE = "type"

        fun show(fm: FragmentManager, type: Int) {
            // Showing after the host has saved its state would throw IllegalStateException, so the
            // call is dropped instead and NoticeState stays untouched.
            if (fm.isStateSaved) return
            NoticeState.active = true
            NoticeDialog().apply { arguments = Bundle().apply { putInt(KEY_TYPE, type) } }
                .show(fm, NoticeDialog::class.java.name)
        }
    }
}
