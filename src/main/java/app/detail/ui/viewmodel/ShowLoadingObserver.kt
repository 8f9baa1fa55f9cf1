/*
 * Treats null like false: only true calls showLoading, so a cleared value hides the loading view.
 */
package app.detail.ui.viewmodel

import androidx.lifecycle.Observer

/** Shows the timer page's loading view while its status model (TimerViewModel) is loading, and hides it otherwise. Written from its caller (TimerFragment). */
class ShowLoadingObserver(private val fragment: TimerFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value == true) fragment.showLoading() else fragment.hideLoading()
    }
}
