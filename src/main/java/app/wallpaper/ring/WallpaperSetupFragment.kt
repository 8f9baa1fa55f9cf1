/*
 * Fragment that, on its first resume, checks whether the active live wallpaper comes from this
 * app's package. If it does not, the fragment starts an activity with an intent carrying
 * RingWallpaperService as a ComponentName extra. On API 23 and later, it first checks a runtime
 * permission and requests it if missing. pendingLaunch marks that this activity was started, so
 * the next resume logs and removes the fragment. needsCheck limits the wallpaper check to one pass
 * per instance.
 */
package app.wallpaper.ring

import app.wallpaper.live.ring.AdConfig as RingWallpaperService
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import app.cache.source.LifecycleBoundSource
import app.core.BaseFragment as BaseLazyFragment
import app.log.AppLog
import app.event.listener.Logger
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import java.util.concurrent.atomic.AtomicBoolean

class WallpaperSetupFragment : BaseLazyFragment() {
    /**
     * Set after the activity is started and consumed by compareAndSet in onResume, so each launch
     * triggers removal at most once.
     */
    val pendingLaunch = AtomicBoolean(false)
    val settings by lazy {
        AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 122))
    }
    val helperLazy =  lazy {
        LifecycleBoundSource(this)
    }

    /**
     * Cleared at the end of the first onResume pass, so later resumes only handle pendingLaunch.
     */
    var needsCheck = true

    override fun getLayoutId(): Int = 0

    override fun onFirstViewCreated() {}

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()

        // Returning from chooser
        if (pendingLaunch.compareAndSet(true, false)) {
            settings.logger.log("", StringDecoder.decode(
                byteArrayOf(),
                26
            ), (null))
            removeFragment()
        }

        // First resume → check whether our wallpaper is already active
        if (!needsCheck) return

        val context = requireContext()
        val wallpaperManager = WallpaperManager.getInstance(context)
        // wallpaperInfo is null for a static wallpaper, so component is non-null only when a live
        // wallpaper from this package is active.
        val component = wallpaperManager?.wallpaperInfo?.takeIf { it.packageName == context.packageName }

        val isDefaultWallpaper = component != null
        settings.info(StringCipher.decode(byteArrayOf(), 97) + isDefaultWallpaper)

        if (!isDefaultWallpaper) {
            // Check permission at runtime (only for API >= 23)
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // Always OK on pre-Marshmallow
                openWallpaperChooser(requireContext())
            } else {
                val hasPermission = requireContext().checkSelfPermission(StringCipher.decode(byteArrayOf(), 135)) == PackageManager.PERMISSION_GRANTED
                settings.info(StringDecoder.decode(byteArrayOf(), 51) + hasPermission)

                if (!hasPermission) {
                    // Request the permission
                    requestPermissions(
                        arrayOf( ),
                        101 // request code for our handler
                    )
                } else {
                    // Already allowed -> proceed
                    openWallpaperChooser(requireContext())
                }
            }
        } else {
            removeFragment()
        }

        // Cleared even while a permission request is pending, so the outcome is handled only in
        // onRequestPermissionsResult and not by rechecking on a later resume.
        needsCheck = false
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results for any request code other than 101 are ignored.
        when (requestCode) {
            101 -> {
                // An empty grantResults array makes all() return true, so that case is treated as
                // granted.
                val granted = grantResults.all { it != PackageManager.PERMISSION_DENIED }
                settings.info(StringCipher.decode(byteArrayOf(), 164) + granted)

                if (granted) {
                    openWallpaperChooser(requireContext())
                } else {
                    Toast.makeText(requireContext(), StringDecoder.decode(byteArrayOf(), 94), Toast.LENGTH_SHORT).show()
                    removeFragment()
                }
            }
        }
    }

    fun openWallpaperChooser(context: Context) {
        val intent = Intent(StringCipher.decode(byteArrayOf(), 104))
        intent.putExtra(
            StringCipher.decode(byteArrayOf(), 51),
            ComponentName(context, RingWallpaperService::class.java)
        )
        // pendingLaunch is set only after startActivity returns; if the call throws, the flag
        // stays false.
        context.startActivity(intent)

        Logger.instance.emitEvent(StringDecoder.decode(byteArrayOf(), 8))
        pendingLaunch.set(true)
        settings.logger.log("", StringDecoder.decode(
            byteArrayOf(),
            61
        ), (null))
    }

    fun removeFragment() {
        // The source emits -2 before the removal transaction is committed.
        helperLazy.value.emit(-2)

        // commit is asynchronous, so the fragment leaves its manager when pending transactions
        // next run, not immediately.
        parentFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }
}
