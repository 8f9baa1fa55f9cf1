/*
 * Closes the given gallery viewer activity when the view this listener is attached to is clicked.
 */
package app.ui.main

import android.view.View
import com.belnoro.GalleryViewerActivity

class FinishClickListener(val listenerActivity: GalleryViewerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        listenerActivity.finish()
    }
}
