package app.ads

/**
 * The ad manager's delegate interface (AdManager implements it). Only what app.session.expiry.HourlyRefreshTask
 * calls is here: the ad/dialog layer (branch "events") writes the whole interface, which replaces this file.
 */
interface ContentFrameBinding {
    fun onPause()

    fun onClose()
}
