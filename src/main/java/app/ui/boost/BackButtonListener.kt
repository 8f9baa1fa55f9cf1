/*
 * Clicks trigger the host activity's back press, or do nothing once the fragment is detached.
 */
package app.ui.boost

import android.view.View
import androidx.fragment.app.Fragment

class BackButtonListener(@JvmField val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.onBackPressed()
    }
}
