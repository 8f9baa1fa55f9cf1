/*
 * Finishes the fragment's host activity on click, and does nothing when the fragment is detached.
 */
package app.browser.web

import android.view.View
import app.browser.web.HostFragment as ToolbarFragment

class FinishClickListener(val fragment: ToolbarFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
