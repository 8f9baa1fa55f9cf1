/*
 * Drives vibration and a countdown through integer states held in an observable property. Each
 * assignment to state runs that state's handler. advanceState walks -1→0→1→2→1, and 3→0. reset
 * restores the defaults. Starting a state cancels the previous vibration and timer first, and
 * pausing the lifecycle owner resets everything.
 */
package app.ledger.records

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.os.Vibrator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import hidden.StringDecoder as StringCodec
import kotlin.properties.Delegates

/**
 * 震动控制器：状态机（-1=初始, 0=开始震动并计时, 1=停止计时并回调, 2=以已记录时长重新震动并计时, 3=停止）
 * 使用 Delegates.observable 监听状态变更
 */
class VibrateController(context: Context) : DefaultLifecycleObserver {

    /**
     * The cast throws if getSystemService returns null, so construction fails when no vibrator
     * service exists.
     */
    val vibrator = context.getSystemService(Vibrator::class.java) as Vibrator

    // 当前倒计时
    var timer: CountDownTimer? = null

    // 进入状态 2 时作为新的倒计时时长（ms）
    @JvmField var elapsedMillis = 0L

    // 进入状态 1 时复制到 restoredLevel
    @JvmField var baseLevel = 0

    // 进入状态 2 时清零
    @JvmField var pulseCount = 0

    /**
     * This is the countdown length used by startVibration. reset restores 20000 ms, and entering
     * state 2 overwrites it with elapsedMillis.
     */
    var timeoutMillis = 20000L // 默认 20 秒

    @JvmField var restoredLevel = 0

    // 最近的状态；reset() 直接写为 3，不会再次触发状态处理
    var currentState = -1

    // 状态控制
    var state: Int by Delegates.observable(-1) { _, _, newState ->
        currentState = newState
        // Delegates.observable runs this on every assignment, even an unchanged value, so
        // setLevel(0) twice restarts vibration and countdown twice. Values outside 0-3 only update
        // currentState.
        when (newState) {
            0 -> startVibration() // 开始震动并计时
            1 -> { // 停止震动与计时，并回调
                cancelTimers()
                restoredLevel = baseLevel
                onTimeoutCallback()
            }
            2 -> { // level=2，继承 timeout + 执行震动
                timeoutMillis = elapsedMillis
                pulseCount = 0
                startVibration() }
            // reset writes currentState = 3 directly rather than assigning state, so this branch
            // does not re-enter the observer.
            3 -> reset(false) // level=3 返回基准
        }
    }

    var onStartCallback: () -> Unit = {}
    @JvmField var onLevelChanged: (Int) -> Unit = {}
    @JvmField var onCancelCallback: () -> Unit = {}
    var onFinishedCallback: () -> Unit = {}
    var onTimeoutCallback: () -> Unit = {}

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        // Leaving the foreground stops vibration and the countdown, and fires onFinishedCallback.
        reset(false)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    /**
     * 单次 100ms 短振动
     */
    fun vibrateTick() {
        // On API 26+ this is one 100 ms pulse at amplitude 255; repeat -1 plays the pattern once.
        vibrateWaveform(longArrayOf(0, 100), intArrayOf(255, 255), -1)
    }

    /**
     * 重置计数与计时并停止震动；参数为 false 时回调 onFinishedCallback
     */
    fun reset(withTimeout: Boolean) {
        baseLevel = 0
        pulseCount = 0
        restoredLevel = 0
        timeoutMillis = 20000
        elapsedMillis = 0
        currentState = 3 // 返回基准
        cancelTimers()
        // Only true skips onFinishedCallback; onPause and state 3 both pass false.
        if (!withTimeout) onFinishedCallback.invoke()
    }

    /**
     * 设置状态，触发状态处理
     */
    fun setLevel(level: Int) {
        state = level
    }

    /**
     * 推进到下一状态
     */
    fun advanceState() {
        val current = currentState
        if (current == -1) {
            setLevel(0)
            return
        }
        // 0 → 1 → 2 → 1，3 → 0，其他状态不变
        val next = when (current) {
            0 -> 1
            1 -> 2
            2 -> 1
            3 -> 0
            else -> return
        }
        setLevel(next)
    }

    /**
     * 取消所有震动与定时器
     */
    fun cancelTimers() {
        vibrator.cancel()
        timer?.cancel()
        timer = null
    }

    /**
     * 开始振动并启动倒计时
     */
    fun startVibration(timing: LongArray = longArrayOf(0, 1000), amplitudes: IntArray = intArrayOf(255, 255), repeat: Int = 0) {
        cancelTimers()

        // cancelTimers has just set timer to null, so this branch always runs.
        if (timer == null) {
            val countdown = ProgressCountdownTimer(this, timeoutMillis)
            timer = countdown.start()
        }
        onStartCallback.invoke()

        // The defaults play 1000 ms at amplitude 255 repeating from index 0, which vibrates
        // continuously until cancelTimers.
        vibrateWaveform(timing, amplitudes, repeat)
    }

    fun vibrateWaveform(timing: LongArray, amplitudes: IntArray, repeat: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val effect = android.os.VibrationEffect.createWaveform(timing, amplitudes, repeat)
            vibrator.vibrate(effect)
        } else {
            // Below API 26 the timing and amplitudes are not used. A fixed off-0 ms/on-1000 ms
            // pattern plays instead, repeating from index repeat, or once for -1.
            @Suppress("DEPRECATION")
            vibrator.vibrate(longArrayOf(0, 1000), repeat)
        }
    }
}
