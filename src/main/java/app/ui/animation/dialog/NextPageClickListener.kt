package app.ui.animation.dialog

import android.view.View
import app.storage3.KvStore

class NextPageClickListener(private val page: AnimationDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        page.state += 1

        // Persist the advanced step
        KvStore.getInstance().setStoredInt(page.state)
    }

}
