/*
 * Forwards a toolbar navigation click to the host activity's back handling.
 */
package app.camera.gallery.ui

import android.view.View

class BackClickListener(val fragment: CameraFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
