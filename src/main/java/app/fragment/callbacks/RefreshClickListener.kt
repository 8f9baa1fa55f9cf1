/*
 * Forwards every click to the title bar's onLeftClick without looking at the clicked view;
 * ConfirmClickListener handles the right icon.
 */
package app.fragment.callbacks

import android.view.View
import com.app.titlebar.TitleBarView

/**
 * The title bar's back icon: runs the handler set as onLeft (setClickHandlers). Written from its user
 * (com.app.titlebar.TitleBarView).
 */
class RefreshClickListener(private val titleBar: TitleBarView) : View.OnClickListener {
    override fun onClick(view: View) {
        titleBar.onLeftClick()
    }
}
