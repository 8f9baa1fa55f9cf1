/*
 * On any click, closes the gallery activity it was built with, whichever view fired.
 */
package app.ui.main

import android.view.View
import com.zenlavia.db.lira.GalleryActivity

// The recycle-bin gallery's toolbar back arrow: closes the gallery.
class FinishClickListener2(val activity: GalleryActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.finish()
    }
}
