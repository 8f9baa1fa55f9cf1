/*
 * Forwards each click to the bar's onSecondaryClick; ToggleClickListener is its primary-button
 * counterpart.
 */
package app.fragment.callbacks

import android.view.View
import com.lanbetec.TitleBarView

/** The title bar's secondary button: runs the bar's secondary-click handler. */
class ResetClickListener(private val titleBar: TitleBarView) : View.OnClickListener {
    override fun onClick(v: View?) {
        titleBar.onSecondaryClick()
    }
}
