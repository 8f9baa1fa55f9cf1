/*
 * Holds countdown state in four LiveData values and drives it with two java.util.Timer objects:
 * the countdown timer, delayed TIMEOUT_VALUE, and the timeout timer, delayed TIMEOUT_VALUE2. As a
 * lifecycle observer it restarts both timers on resume and cancels both on pause. finishIfNeeded,
 * called from ValueChangeObserver, finishes the countdown once and restarts both timers, while the
 * action classes set stopped and the count.
 */
package app.countdown

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import app.config.TimerState
import app.log.AppLog
import hidden.StringDecoder as EncodedStrings
import hidden.StringDecoder
import java.util.Timer

class CountdownViewModel : ViewModel(), LifecycleObserver {

    companion object {

        /**
         * Delays in milliseconds: 15 seconds for the countdown timer.
         */
        const val TIMEOUT_VALUE = 15000L
        const val TIMEOUT_VALUE2 = 180000L

        /**
         * postValue applies later on the main thread, so these checks can still see values from
         * before earlier posts.
         */
        @JvmStatic fun finishIfNeeded(viewModel: CountdownViewModel) {
            if (viewModel.finishedLiveData.value == true) return
            // Once cancelled, finishing needs a count of at least five
            if (viewModel.cancelledLiveData.value == true && viewModel.countLiveData.value ?: return < 5) return
            viewModel.stateLiveData.postValue(111)
            viewModel.finishedLiveData.postValue(true)
            viewModel.cancelledLiveData.postValue(true)
            viewModel.countLiveData.postValue(0)
            viewModel.scheduleTimeout()
            viewModel.countdownTimer.cancel()
            viewModel.countdownTimer = startTimer(viewModel)
        }

        /**
         * Runs one ResetTask after delayTime milliseconds; each caller cancels the previous timer
         * before storing this one.
         */
        fun startTimer(viewModel: CountdownViewModel, delayTime: Long = TIMEOUT_VALUE): Timer {
            val timer = Timer()
            timer.schedule(ResetTask(delayTime, viewModel), delayTime)
            return timer
        }

    }

    /**
     * Once true, CancelAndRestartAction skips posting a cancellation on later calls.
     */
    @JvmField var stopped: Boolean = false
    lateinit var timeoutTimer: Timer
    lateinit var countdownTimer: Timer

    @JvmField val stateLiveData = MutableLiveData<Int>()
    @JvmField val finishedLiveData = MutableLiveData<Boolean>()
    @JvmField val cancelledLiveData = MutableLiveData<Boolean>()
    @JvmField val countLiveData = MutableLiveData<Int>()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        AppLog.logPairWarn(EncodedStrings.decode(byteArrayOf(), 229), StringDecoder.decode(byteArrayOf(), 197))
        scheduleTimeout()
        countdownTimer.cancel()
        countdownTimer = startTimer(this)
    }

    fun scheduleTimeout() {
        timeoutTimer.cancel()
        val mode = StringDecoder.decode(byteArrayOf(), 212)
        // A mode matching neither TimerState case logs nothing, yet the timer is still scheduled.
        when (mode) {
            TimerState.STATE_A -> AppLog.logPairWarn(
                EncodedStrings.decode(byteArrayOf(), 57),
                EncodedStrings.decode(byteArrayOf(), 62) + ""
            )
            TimerState.STATE_B -> AppLog.logPairWarn(
                EncodedStrings.decode(byteArrayOf(), 80),
                EncodedStrings.decode(byteArrayOf(), 167) + TIMEOUT_VALUE2
            )
        }

        // A cancelled java.util.Timer cannot schedule again, so a new one is created.
        timeoutTimer = Timer()
        timeoutTimer.schedule(TimeoutTask(TIMEOUT_VALUE2, this), TIMEOUT_VALUE2)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        AppLog.logPairWarn(EncodedStrings.decode(byteArrayOf(), 100), EncodedStrings.decode(byteArrayOf(), 191))
        // Nothing is rescheduled here; onResume recreates both timers.
        countdownTimer.cancel()
        timeoutTimer.cancel()
    }

}
