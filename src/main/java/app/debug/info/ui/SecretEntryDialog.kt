/*
 * Each run shows one of two things, chosen by a boolean read from PrefsStore under passwordKey.
 * When the boolean is true, it shows a fresh DebugInfoFragment with an empty Bundle as arguments
 * and returns. Otherwise it shows an AlertDialog holding a bare EditText, whose OK button gives
 * the text field and this object to ConfirmClickListener. Storage only forwards to PrefsStore and
 * reads false for a key that was never saved.
 */
package app.debug.info.ui

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import app.cache.dao.PrefsStore

/**
 * The guard of the debug info dialog (DebugInfoFragment), run from a row of app.itemlist.ItemListFragment: until the
 * secret code has been entered once, it asks for it (ConfirmClickListener checks it, saves [passwordKey] in
 * [storage] and calls [showPasswordPrompt] again); after that it opens the debug info dialog.
 * Written from those two callers.
 */
class SecretEntryDialog(private val activity: FragmentActivity) : Runnable {

    val storage = Storage()

    val passwordKey = "secret_entry_passed"

    override fun run() = showPasswordPrompt()

    fun showPasswordPrompt() {
        if (storage.getBoolean(passwordKey)) {
            DebugInfoFragment().apply { arguments = Bundle() }.showDialog(activity.supportFragmentManager, null)
            return
        }
        // The field has no hint or input type, and the dialog has only an OK button. Dismissing it
        // leaves the flag unchanged, so the next run prompts again.
        val editText = EditText(activity)
        AlertDialog.Builder(activity)
            .setView(editText)
            .setPositiveButton(android.R.string.ok, ConfirmClickListener(editText, this))
            .show()
    }

    /** The flags of this guard, kept in the app's settings (PrefsStore). */
    class Storage {
        fun saveBoolean(key: String, value: Boolean) {
            PrefsStore.putBoolean(key, value)
        }

        fun getBoolean(key: String): Boolean = PrefsStore.getBoolean(key, false)
    }
}
