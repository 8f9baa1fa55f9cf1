package app.debug.info.ui

import android.widget.Toast
import app.account.sync.SessionManager
import app.lifecycle.queue.context.ActivityFinder
import hidden.StringDecoder

class ChoiceDialog (private val fragment: HostFragment) {
    suspend fun show()
    {
        SessionManager.getInstance().refreshSession(true)
        val context = fragment.obtainContext()
        val message = StringDecoder.decode(byteArrayOf(), 186)
        // Prefer the current activity's context, else fall back to the application context.
        val activityContext = ActivityFinder.findActivityContext(context)
        Toast.makeText(activityContext ?: context.applicationContext, message, Toast.LENGTH_SHORT).show()
    }
}
