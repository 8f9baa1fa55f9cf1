package app.ads

/**
 * Temporary stand-in for app/ads/AdManager.kt, which the ad/dialog layer (branch "events") brings into the build:
 * only what app.session.expiry.HourlyRefreshTask calls (getInstance, onClose, onPause), doing nothing, as no ad is
 * loaded here. Delete this file when AdManager.kt is off compile-excludes.txt.
 */
class AdManager : ContentFrameBinding {
    override fun onPause() {
    }

    override fun onClose() {
    }

    companion object {
        private val lazyInstance: Lazy<AdManager> = lazy { AdManager() }

        @JvmStatic
        fun getInstance(): AdManager = lazyInstance.value
    }
}
