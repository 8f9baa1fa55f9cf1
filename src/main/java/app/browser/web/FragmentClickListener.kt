/*
 * On click, calls onAction on the fragment's activity only if it implements ActivityHost;
 * otherwise nothing happens.
 */
package app.browser.web

import android.view.View
import app.core.ActivityHost

class FragmentClickListener(val baseSavedStateFragment: WebPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (baseSavedStateFragment.activity as? ActivityHost)?.onAction()
    }
}
