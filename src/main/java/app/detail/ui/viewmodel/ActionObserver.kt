/*
 * Acts only on true; false and null are ignored. It casts the fragment's viewModel to
 * DetailViewModel, which throws for any other type, then cancels the timer and dismisses the
 * popup, skipping each one that is null.
 */
package app.detail.ui.viewmodel

import androidx.lifecycle.Observer

/**
 * On a user action on the timer page (the touch that restarts the countdown), closes the page's guide bubble and
 * sheet, as leaving the page does. Written from its caller (TimerFragment).
 */
class ActionObserver(private val fragment: TimerFragment) : Observer<Boolean?> {
    override fun onChanged(value: Boolean?) {
        if (value != true) return
        val viewModel = fragment.viewModel as DetailViewModel
        viewModel.timer?.cancel()
        viewModel.popup?.dismiss()
    }
}
