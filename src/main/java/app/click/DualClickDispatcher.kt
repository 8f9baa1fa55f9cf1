/*
 * Fans one click out to two optional listeners; a null listener is skipped while the other still
 * runs.
 */
package app.click

import android.view.View

/** Hands a click on a guide popup's item to both given listeners, the first one first. */
class DualClickDispatcher(
    private val first: View.OnClickListener?,
    private val second: View.OnClickListener?
) : View.OnClickListener {
    override fun onClick(v: View) {
        first?.onClick(v)
        second?.onClick(v)
    }
}
