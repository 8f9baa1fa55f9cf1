/*
 * Click handler that moves a page's step counter forward by one and saves the new value in the
 * shared key-value store.
 */
package app.ui.animation.dialog

import android.view.View
import app.storage3.KvStore
import app.ui.animation.dialog.RetryScheduler as AnimationDialog

class NextPageClickListener(private val page: AnimationDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        page.state += 1

        // Persist the advanced step
        KvStore.instance.setStoredInt(page.state)
    }

}
