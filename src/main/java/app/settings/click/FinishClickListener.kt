/*
 * Closes the host activity when the attached view is clicked.
 */
package app.settings.click

import android.view.View
import com.app.host.HostActivity

class FinishClickListener(val host: HostActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        host.finish()
    }
}
