/*
 * Closes the host activity when a reported event is CLOSE or CANCEL, and ignores every other event
 * value.
 */
package app.ui.dialog

import app.cache.entry.EventInfo
import com.app.main.MainActivity

class FinishOnStateAction(private val activity: MainActivity) : (EventInfo) -> Unit {
    override fun invoke(state: EventInfo) {
        if (state == EventInfo.CLOSE || state == EventInfo.CANCEL) {
            activity.finish()
        }
    }
}
