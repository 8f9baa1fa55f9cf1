/*
 * Opens a uri string by firing an implicit intent from the application context, and falls back to
 * a caller-supplied callback when no activity is started. The constructor fetches the Application
 * once. openUri then parses the string and, for schemes other than two excluded ones, builds an
 * intent with two categories and starts it. Any uri that was parsed but not started goes to
 * uriCallback, and the outcome is returned as an int code.
 */
package app.common

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.core.AppContextHolder
import app.log.AppLog as EventLogDispatcher
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import di.gson.ServiceModule
import app.media.model.Consumer2

class UriOpener(val uriCallback: Consumer2<in Uri>) {

    var appContext: Context?

    val logger: EventLogDispatcher.TaggedLogger
        get() = EventLogDispatcher.getLogger(StringCipher.decode(byteArrayOf(), 85))

    init {

        // Throws ClassCastException if the app component is not a ServiceModule.
        appContext = (AppContextHolder.appComponent as ServiceModule).application.get() as Application
    }

    /**
     * Tries to start an activity for [uri]; when that is skipped or fails, the parsed uri goes to [uriCallback].
     *
     * @return 0 when an activity was started, 2 when starting it failed, 1 otherwise
     */
    fun openUri(uri: String, context: Context? = null): Int {
        // Stays 1 unless the scheme branch runs and changes it to 0 or 2.
        var result = 1
        // An empty string returns 1 without calling uriCallback.
        if (uri.isEmpty()) {
            return result
        }
        val targetUri: Uri
        try {
            targetUri = Uri.parse(uri)
        } catch (e: Exception) {
            logger.error(StringCipher.decode(byteArrayOf(), 48) + uri)
            return result
        }

        logger.info(StringCipher.decode(byteArrayOf(), 107) + uri)

        // For a uri with no scheme, null.equals(x, true) is false for both checks, so the intent
        // is still tried.
        if (!targetUri.scheme.equals(StringCipher.decode(byteArrayOf(), 105), true) && !targetUri.scheme.equals(StringDecoder.decode(byteArrayOf(), 98), true)) {
            // With no context the result stays 1 and the uri goes to uriCallback.
            appContext?.let { appContext ->
                val intent = Intent(StringCipher.decode(byteArrayOf(), 232))
                // Starting an activity from a non-Activity context such as the Application needs
                // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
                if (appContext !is Activity) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                intent.addCategory(StringDecoder.decode(byteArrayOf(), 177))
                intent.addCategory(StringDecoder.decode(byteArrayOf(), 17))
                intent.data = targetUri
                try {
                    // Throws ActivityNotFoundException when no activity matches the intent.
                    appContext.startActivity(intent)
                    result = 0
                } catch (e: Exception) {
                    logger.warn(StringCipher.decode(byteArrayOf(), 232) + uri)
                    result = 2
                }
            }
        }

        // Both 1 and 2 send the parsed uri to the callback.
        if (result != 0) {
            uriCallback.accept(targetUri)
        }

        return result
    }
}
