package app.ui.detail.nav

import android.view.View

/**
 * Handles the toolbar navigation click by forwarding a back press to the activity.
 */
class BackClickListener(private val fragment: DetailFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.activity?.onBackPressed()
    }
}
