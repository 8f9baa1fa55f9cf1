package app.common2

import android.os.CountDownTimer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CountdownTimerObserver(
    private val owner: LifecycleOwner,
) :  DefaultLifecycleObserver {
    private var isPaused = false
    private var duration: Long = 3000

    private var onCountdownTick: (Int) -> Unit = { it.toInt() }
    private var onCountdownFinish: () -> Unit = { }

    private var countdown: CountDownTimer? = null

    init {
        owner.lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!isPaused && duration > 0) {
            countdown = object : CountDownTimer(duration, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    var repeat = millisUntilFinished / 1000 // 获得剩余秒数
                    if (millisUntilFinished % 1000 > 0) repeat++ // 不足整秒补一次数
                    onCountdownTick(repeat.toInt())

                    // 保存当前剩余时间，方便后面使用
                    duration = millisUntilFinished
                }

                override fun onFinish() {
                    onCountdownFinish()
                }
            }.start()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        countdown?.cancel()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        countdown?.cancel()
        isPaused = false
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
