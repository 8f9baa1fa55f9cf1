package app.fragment.callbacks

import android.view.View
import com.app.titlebar.TitleBarView

/** The title bar's right icon: runs the bar's right-click handler. */
class ConfirmClickListener(private val titleBar: TitleBarView) : View.OnClickListener {
    override fun onClick(v: View?) {
        titleBar.onRightClick()
    }
}
