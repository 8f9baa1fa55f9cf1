/*
 * Both methods accept a null intent, so an implementation must handle its absence, and each
 * answers with an Int code.
 */
package app.binding.platform.intent.launch

import android.content.Context
import android.content.Intent

/**
 * Handles a launch intent: opens the page it asks for, or does the default. Each returns a result code.
 * Written from its one implementation (app.binding.mapper.LaunchHandler).
 */
interface IntentHandler {
    fun launchActivity(context: Context, intent: Intent?): Int

    fun handleDefault(context: Context, intent: Intent?): Int
}
