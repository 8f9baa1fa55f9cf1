package app.fragment.callbacks

import android.view.View
import com.app.titlebar.TitleBarView

/** The title bar's back (left) icon: runs the bar's left-click handler. */
class RefreshClickListener(private val titleBar: TitleBarView) : View.OnClickListener {
    override fun onClick(v: View?) {
        titleBar.onLeftClick()
    }
}
