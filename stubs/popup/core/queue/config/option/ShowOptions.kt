// Stand-in for the popup-queue library's show options (popup.core.queue.config.option), which no reachable
// registry serves: the priority and mode a queued popup is shown with. Only the defaults are used.
package popup.core.queue.config.option

object ShowOptions {
    /** Priority of an ordinary popup; a higher one is shown first. */
    const val DEFAULT_PRIORITY = 0

    /** Waits until the popups shown before it are gone. */
    const val DEFAULT_MODE = 0
}
