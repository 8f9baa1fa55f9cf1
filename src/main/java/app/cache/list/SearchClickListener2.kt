/*
 * Close-button click calls the view model's showDetail with the host activity, only when that host
 * is a FragmentHostActivity.
 */
package app.cache.list

import android.view.View
import com.ui.FragmentHostActivity

class SearchClickListener2(
    private val fragment: SearchFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val hostActivity = fragment.activity
        if (hostActivity is FragmentHostActivity) {
            fragment.viewModel.showDetail("", hostActivity)
        }
    }
}
