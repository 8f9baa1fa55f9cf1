/*
 * Stops the countdown view model, reporting cancellation only on the first stop, and restarts its
 * countdown timer.
 */
package app.countdown

class CancelAndRestartAction(val viewModel: CountdownViewModel) : () -> Unit {

    override fun invoke() {
        if (!viewModel.stopped) {
            viewModel.cancelledLiveData.postValue(true)
        }
        viewModel.stopped = true
        viewModel.countdownTimer.cancel()
        viewModel.countdownTimer = CountdownViewModel.startTimer(viewModel)
    }

}
