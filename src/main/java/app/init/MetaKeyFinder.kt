/*
 * Reads the app's manifest meta-data and returns the names of entries whose value, as a string,
 * equals resource string mb9. The result is null when there is no meta-data bundle or when the
 * lookup throws.
 */
package app.init

import android.content.Context
import android.content.pm.PackageManager
import android.easy.simpler.rightists.R
import app.logging.BaseLogger
import app.sysinfo.ServerKeys
import hidden.StringDecoder

class MetaKeyFinder {

    var listeners: List<AppInitializer>? = null

    fun findChannelKeys(context: Context): List<String>? {
        var keys: MutableList<String>? = null
        try {
            val appInfo = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)

            val bundle = appInfo.metaData
            // A missing bundle is logged and gives null, which callers can tell apart from an
            // empty list when nothing matches.
            if (bundle == null) {
                ServerKeys.instance.info(StringDecoder.decode(byteArrayOf(), 40), StringDecoder.decode(byteArrayOf(), 78))
                keys = null
            } else {
                val targetKey = context.getString(R.string.mb9)
                // Collect every meta-data key whose value equals the target string.
                keys = ArrayList()
                for (key in bundle.keySet()) {
                    // Values are compared through toString, so an integer meta-data value 5
                    // matches a target string "5".
                    if ((bundle.get(key)?.toString() ?: "") == targetKey) {
                        keys.add(key)
                    }
                }
            }

        } catch (e: Exception) {
            // Every exception is printed and swallowed; keys stays null if it fires before the
            // list exists, or holds a partial list if it fires mid-loop.
            e.printStackTrace()
        }

        return keys
    }

    companion object {

        private val lazyInstance: Lazy<MetaKeyFinder> = lazy {
            MetaKeyFinder()
        }

        // Runs once when the class is loaded.
        init {
            StringDecoder.decode(byteArrayOf(), 202)
        }

        /**
         * The lazy delegate is synchronized, so every caller shares one instance.
         */
        fun getInstance(): MetaKeyFinder = lazyInstance.value
    }

}
