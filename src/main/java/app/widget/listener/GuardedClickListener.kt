/*
 * Forwards view clicks to an action, calling perform only when the action's clickGate exists and
 * its onClick returns true.
 */
package app.widget.listener

import android.view.View
import app.widget.listener.gate.ClickGate
import app.widget.listener.gate.GatedAction as Callback

class GuardedClickListener(
    @JvmField val action: Callback,
) : View.OnClickListener {

    override fun onClick(view: View) {
        val clickGate: ClickGate? = action.clickGate
        // A null gate drops the click silently.
        if (clickGate != null) {
            if (clickGate.onClick(view)) {
                action.perform()
            }
        }
    }
}
