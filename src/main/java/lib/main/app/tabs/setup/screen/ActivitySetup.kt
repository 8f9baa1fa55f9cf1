/*
 * A stateless object with one entry point; setUp keeps nothing between calls and returns nothing.
 */
package lib.main.app.tabs.setup.screen

import android.app.Activity

/**
 * Screen setup of the home activity, called first in com.app.main.MainActivity.handleBundle. The tree does not
 * say what it sets up (the window flags are set in MainActivity.initListeners), so it changes nothing.
 */
object ActivitySetup {
    fun setUp(activity: Activity) {
    }
}
