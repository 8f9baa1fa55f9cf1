package app.debug.info.ui

import android.widget.Toast
import app.account.sync.SessionManager
import app.lifecycle.queue.context.findActivity
import app.debug.info.ui.ToggleViewModel as HostFragment
import hidden.StringDecoder

class ChoiceDialog (private val fragment: HostFragment) {
    suspend fun show()
    {
        SessionManager.instance.refreshSession(true)
        val context = fragment.application
        val message = StringDecoder.decode(byteArrayOf(), 186)
        // Prefer the current activity's context, else fall back to the application context.
        val activityContext = context.findActivity(null, 1)
        Toast.makeText(activityContext ?: context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
