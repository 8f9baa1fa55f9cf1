package app.ui.result

import android.view.View

/**
 * Handles back navigation button click.
 * Forwards the click to the activity's back handling.
 */
class BackClickListener(private val fragment: ResultSheetFragment) : View.OnClickListener {

    /**
     * Invoked when the back button is clicked.
     */
    override fun onClick(view: View?) {
        fragment.activity?.onBackPressed()
    }
}
