/*
 * Finishes the hosting activity on click; nothing happens if the fragment has no activity.
 */
package app.ui.list

import android.view.View

class FinishClickListener(val fragment: ListFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.finish()
    }
}
