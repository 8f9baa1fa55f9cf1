package app.ui.dialog.click

import android.view.View
import android.app.Activity as PageActivity

class FinishActivityClickListener(val host: PageActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        host.finish()
    }
}
