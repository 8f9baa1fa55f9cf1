/*
 * Runs a countdown tied to a lifecycle: the observer registers itself on the owner when
 * constructed, starts a timer that ticks every second on resume when not paused and time remains,
 * and cancels it on pause or destroy. Each tick stores the remaining milliseconds in duration, so
 * a later resume starts a new timer from where the previous one stopped.
 */
package app.common2

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CountdownTimerObserver(
    private val owner: LifecycleOwner,
) :  DefaultLifecycleObserver {
    private var isPaused = false
    private var duration: Long = 3000

    var onTick: (Int) -> Unit = { it.toInt() }
    var onFinish: (Boolean) -> Unit = { }

    var timer: CountDownTimer? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!isPaused && duration > 0) {
            timer = object : CountDownTimer(duration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds up to whole seconds: 2500 ms left gives 2, then 3, so a partial
                    // second still counts.
                    var repeat = millisUntilFinished / 1000 // 获得剩余秒数
                    if (millisUntilFinished % 1000 > 0) repeat++ // 不足整秒补一次数
                    onTick(repeat.toInt())

                    // 保存当前剩余时间，方便后面使用
                    duration = millisUntilFinished
                }

                override fun onFinish() {
                    // Zero duration keeps any later resume from starting another timer.
                    duration = 0
                    onFinish(true)
                }
            }.start()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        timer?.cancel()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        timer?.cancel()
        isPaused = false
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
