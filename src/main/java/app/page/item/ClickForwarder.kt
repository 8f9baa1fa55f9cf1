/*
 * Passes each click on to its owner's clickListener, and drops the click when that listener is
 * null.
 */
package app.page.item

import android.view.View

class ClickForwarder(
    val owner: ImageButtonItemView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val listener = owner.clickListener
        if (listener != null) {
            listener.onClick(v)
        }
    }
}
