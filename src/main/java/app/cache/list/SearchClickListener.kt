/*
 * Clicks open the detail view for the trimmed status text. It does nothing when the text is null
 * or blank, or when the activity is not a FragmentHostActivity.
 */
package app.cache.list

import android.view.View
import com.ui.FragmentHostActivity

class SearchClickListener(private val viewModel: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        viewModel.viewModel.statusText.value?.trim()?.takeIf { it.isNotEmpty() }?.let {
            val host = (viewModel.activity as? FragmentHostActivity)
            if (host != null) {
                viewModel.viewModel.showDetail(it.toString(), host)
            }
        }
    }
}
