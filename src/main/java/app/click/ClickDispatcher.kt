/*
 * Forwards each click to the wrapped listener, or does nothing when that listener is null.
 */
package app.click

import android.view.View

/** Hands a click on a guide popup's view on to the given listener. */
class ClickDispatcher(private val listener: View.OnClickListener?) : View.OnClickListener {
    override fun onClick(v: View) {
        listener?.onClick(v)
    }
}
