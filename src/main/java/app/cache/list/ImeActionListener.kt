/*
 * Routes keyboard search, done and unspecified actions to a click on the host's search button.
 */
package app.cache.list

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

internal class ImeActionListener(private val host: SearchFragment) : TextView.OnEditorActionListener {
    public override fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED ||
            actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_DONE
        ) {
            host.binding.searchButton.performClick()
        }
        // Returning true marks every action as handled, even those that click nothing.
        return true
    }
}
