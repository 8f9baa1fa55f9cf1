/*
 * Caches whether a marker file exists in the app's external cache directory. The lookup runs
 * lazily on a hasCacheMarker call, and its answer is reused until MarkerFileWriter re-arms
 * checkPending. The Context comes from a swappable Callable, and forcedReady can report the marker
 * as present whatever the file says.
 */
package app.binding.observe

import android.content.Context
import di.gson.ServiceModule
import app.core.AppContextHolder
import app.log.AppLog
import hidden.StringDecoder
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

object CacheState {
    /**
     * Result of the last lookup; it stays stale until checkPending is set back to true.
     */
    @JvmField
    var markerPresent: Boolean = false

    @JvmField
    var forcedReady: Boolean = false

    @JvmField
    val markerFileName: String = run {
        val bytes = byteArrayOf()
        // Undo the chained XOR from the last byte down, then unmask the first byte
        for (i in bytes.size - 1 downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        if (bytes.isNotEmpty()) bytes[0] = (57 xor bytes[0].toInt()).toByte()
        String(bytes, Charsets.UTF_8)
    }

    @JvmField
    val scope = CoroutineScope(Job() + Dispatchers.Default)

    /**
     * True means the next hasCacheMarker call must look at the file; it starts true so the first
     * call checks.
     */
    @JvmField
    val checkPending = AtomicBoolean(true)

    /**
     * A var, so the Context source can be swapped; the default pulls the application from
     * AppContextHolder's component.
     */
    @JvmField
    var contextProvider: Callable<Context> = ContextProvider()

    fun getContext(): Context {
        return contextProvider.call()
    }

    // The marker file is looked up once; MarkerFileWriter re-arms the check
    fun hasCacheMarker(): Boolean {
        if (checkPending.get()) {
            // Only a successful swap does the lookup; clearing the flag makes later calls return
            // the cached markerPresent.
            val shouldCheck = checkPending.compareAndSet(checkPending.get(), false)
            if (shouldCheck) {
                val cacheDir = getContext().externalCacheDir

                // When externalCacheDir is null, for example with shared storage unavailable, the
                // problem is logged and the marker counts as absent.
                markerPresent = if (cacheDir == null) {
                    AppLog.logMessage(
                        StringDecoder.decode(
                            byteArrayOf(),
                            116
                        )
                    )
                    false
                } else {
                    cacheDir.exists() && File(cacheDir, markerFileName).exists()
                }
            }
        }

        return markerPresent || forcedReady
    }

    class ContextProvider : Callable<Context> {
        override fun call(): Context {
            return (AppContextHolder.appComponent as ServiceModule).application.get()
        }
    }
}
