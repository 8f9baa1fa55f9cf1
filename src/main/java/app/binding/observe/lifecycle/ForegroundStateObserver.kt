/*
 * Reacts to a Boolean LiveData; instance is created lazily once, so every registration hands over
 * the same observer object.
 */
package app.binding.observe.lifecycle

import androidx.lifecycle.Observer

/** Observer of the app's foreground state (AppLifecycleTracker) that AppStarter's activity callbacks set up. */
class ForegroundStateObserver : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
    }

    companion object {
        val instance: ForegroundStateObserver by lazy { ForegroundStateObserver() }
    }
}
