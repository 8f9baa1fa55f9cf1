/*
 * Forwards each click to the bar's onPrimaryClick, ignoring the clicked view; ResetClickListener
 * covers the secondary button.
 */
package app.fragment.callbacks

import android.view.View
import com.lanbetec.TitleBarView

/** The title bar's icon: runs the bar's primary-click handler. */
class ToggleClickListener(private val titleBar: TitleBarView) : View.OnClickListener {
    override fun onClick(v: View?) {
        titleBar.onPrimaryClick()
    }
}
