package app.browser.web

import android.view.View

class FinishClickListener(val fragment: ToolbarFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}
