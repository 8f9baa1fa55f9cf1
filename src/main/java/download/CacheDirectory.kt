/*
 * Builds a cache folder path under the app's internal files directory and lists the plain files in
 * it as absolute paths. FileDownloadObserver writes its downloads into the same folder.
 */
package download

import app.core.AppContextHolder
import di.gson.ServiceModule as AppComponentImpl
import app.log.AppLog
import hidden.StringDecoder as BuilderDecoder
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import java.io.File

object CacheDirectory
{
    // Computed once, on first access to the object: the files directory path plus a separator,
    // extended through decodeInto. The app component must already be set at that point.
    @JvmField
    val cacheDirPath: String = BuilderDecoder.decodeInto(
        byteArrayOf(), 17,
        StringBuilder()
            .append(
                (AppContextHolder
                    .appComponent as AppComponentImpl)
                    .applicationProvider
                    .get()
                    .filesDir.absolutePath)
            .append(File.separator)
    )
    
    fun listCachedFiles(): List<String>
    {
        val result = mutableListOf<String>()
        
        val cacheDir = File(cacheDirPath)
        // A missing folder gives an empty list, not an error.
        if (! cacheDir.exists())
            return result
        
        val items = cacheDir.listFiles()
        if (items.isEmpty())
            return result
        
        for (item in items)
        {
            AppLog.logPairKeyed(
                TextDecoder.decode(byteArrayOf(), 116),
                StringDecoder.decode(byteArrayOf(), 218) + item.isFile +
                        TextDecoder.decode(byteArrayOf(), 115) + item.name + " "
            )
            // Only regular files are collected. Subdirectories are logged but skipped, and nothing
            // is searched recursively.
            if (item.isFile)
                item.absolutePath.also {
                    result.add(it)
                }
        }
        
        return result
    }

}
