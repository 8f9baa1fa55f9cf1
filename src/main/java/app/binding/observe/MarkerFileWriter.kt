/*
 * Creates or deletes the marker file inside a cache directory, making the directory first if it is
 * missing, so CacheState can look the file up later.
 */
package app.binding.observe

import java.io.File

internal class MarkerFileWriter(
    private val cacheDir: File,
    private val create: Boolean
) {
    fun write() {
        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        val markerFile = File(
            cacheDir,
            CacheState.markerFileName
        )

        if (create) {
            if (!markerFile.exists()) {
                markerFile.createNewFile()
            }
        } else {
            if (markerFile.exists()) {
                markerFile.delete()
            }
        }

        // Setting the flag back to true makes the next hasCacheMarker call reread the file instead
        // of returning its cached answer.
        CacheState.checkPending.compareAndSet(
            false,
            true
        )
    }
}
