/*
 * Forwards every click to the title bar's onRightClick, whatever view was clicked;
 * RefreshClickListener does the same for the left side.
 */
package app.fragment.callbacks

import android.view.View
import com.app.titlebar.TitleBarView

/**
 * The title bar's right icon: runs the handler set as onRight (setClickHandlers). Written from its user
 * (com.app.titlebar.TitleBarView).
 */
class ConfirmClickListener(private val titleBar: TitleBarView) : View.OnClickListener {
    override fun onClick(view: View) {
        titleBar.onRightClick()
    }
}
