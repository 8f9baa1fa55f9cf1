package lib.main.home.ui.viewmodel

import android.app.Activity

/** The home screen's back action, run through its gates (GateManager): it closes the screen. */
class BackPressAction(private val activity: Activity) : Runnable {
    override fun run() {
        activity.finish()
    }
}
