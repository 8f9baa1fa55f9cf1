/*
 * Reads application manifest meta-data values as strings and keeps each value found in a
 * process-wide map, so later lookups for that key skip the package manager.
 */
package app.device.util

import android.content.Context
import android.content.pm.PackageManager

object MetaDataUtils {
    @JvmField
    val cache: HashMap<String, String> = HashMap(8)

    @JvmStatic
    fun getMetaData(context: Context, key: String, defaultValue: String): String {
        val ret = readMetaData(context, key, defaultValue)
        // defaultValue is non-null here, so readMetaData already returns non-null and the elvis
        // only satisfies the return type.
        return ret ?: defaultValue
    }

    @JvmStatic
    fun readMetaData(context: Context, key: String, defaultValue: String?): String? {
        var current = cache[key]

        if(current == null){
            try {
                val appInfo = context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                current = appInfo.metaData?.get(key)?.toString()

                // Only found values are cached, so an absent key queries the package manager again
                // on every call. Both a miss and a thrown lookup return defaultValue.
                if(current != null){
                    cache[key] = current
                }

            } catch (t: Exception){
                t.printStackTrace()
            }
        }

        return current ?: defaultValue
    }
}
