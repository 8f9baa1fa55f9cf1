/*
 * Declares the splash-ad contract: a caller obtains a SplashAd from the service, then calls show
 * with an activity and an optional container.
 */
package app.common.ads

import android.app.Activity
import android.view.ViewGroup

/**
 * The ad service that the app's component may provide (stand-in: no ad SDK here, and no component provides it,
 * so callers take their no-ad branch).
 */
interface AdService {

    /** The splash-ad placement. */
    fun splash(): SplashAd

    interface SplashAd {
        /** Shows the splash ad over the activity, or in the container when one is given; gives the result code. */
        fun show(activity: Activity, container: ViewGroup?): Int
    }
}
