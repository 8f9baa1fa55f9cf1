package app.ui.dialog.click

import android.view.View
import com.page.PageActivity

class FinishActivityClickListener(val host: PageActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        host.finish()
    }
}
