/*
 * unregister accepts any holder, including null, and does nothing with it.
 */
package app.detail.ui.widget

/** Stand-in for the ad session of the timer page (no ad SDK here): nothing is registered, so nothing to unregister. */
class AdSession {
    object Registry {
        fun unregister(holder: Any?) {}
    }
}
