/*
 * Implements IntentHandler so a launch request opens MainActivity and the default request does
 * nothing; both methods ignore the given intent and return 0.
 */
package app.binding.mapper

import android.content.Context
import android.content.Intent
import app.binding.platform.intent.launch.IntentHandler
import com.app.main.MainActivity

class LaunchHandler : IntentHandler {
    override fun launchActivity(context: Context, intent: Intent?): Int {
        context.startActivity(Intent(context, MainActivity::class.java))
        return 0
    }

    override fun handleDefault(context: Context, intent: Intent?): Int {
        return 0
    }
}
