/*
 * Holds the countdown's shared state: two timer slots, a timeout flag and a listener list that the
 * two action objects below broadcast to. createCountdown only constructs a TickTimer and puts it
 * in neither slot, so callers store and manage it themselves.
 */
package app.screen.timer

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The countdown of the enlarged font that a watched video grants: PlayerDialogFragment.resetAndDismiss cancels the
 * running timers, marks the timeout, starts a new countdown of the default length ([createCountdown] with
 * [SetFlagAction] at its end and [ResumeCheckAction] on each tick) and stores the flag ([MmkvStore]); the font
 * dialog (ChoiceDialog, mode 1) listens to the ticks to show the time left. Written from those callers.
 */
object ScreenTimerManager {
    /** Countdown length when a caller gives none (the dialog shows the seconds left as two digits). */
    const val DEFAULT_DURATION = 60_000L

    /** The object itself, as callers name it (ScreenTimerManager.instance). */
    @JvmStatic
    val instance: ScreenTimerManager get() = this

    @JvmStatic
    var activeTimer: TickTimer? = null

    @JvmStatic
    var timer: TickTimer? = null

    @JvmStatic
    var timeoutReached = false

    val listeners: MutableList<TimerListener> = CopyOnWriteArrayList()

    fun addListener(listener: TimerListener) {
        // Skips a listener that is already present, so registering twice still yields one onTick
        // per tick.
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeListener(listener: TimerListener) {
        listeners.remove(listener)
    }

    /**
     * Ticks every 1000 ms; TickTimer takes the tick action first, the reverse of this method's
     * parameter order, so keep the arguments crossed as written.
     */
    @JvmStatic
    fun createCountdown(
        onFinishAction: () -> Unit,
        onTickAction: (Long) -> Unit,
        duration: Long = DEFAULT_DURATION,
    ): TickTimer = TickTimer(onTickAction, onFinishAction, duration, 1000L)

    /** Told the seconds left on each tick, and when the countdown ends. */
    interface TimerListener {
        fun onTick(second: Long)
        fun onFinish()
    }
}

/** The tick action of the countdown: hands the seconds left to the listeners. */
object ResumeCheckAction : (Long) -> Unit {
    override fun invoke(millisUntilFinished: Long) {
        // Truncates to whole seconds: 59 999 ms left gives 59, and anything under 1000 ms gives 0.
        val second = millisUntilFinished / 1000L
        ScreenTimerManager.listeners.forEach { it.onTick(second) }
    }
}

/** The finish action of the countdown: sets the timeout flag and tells the listeners. */
object SetFlagAction : () -> Unit {
    override fun invoke() {
        // Set before onFinish is broadcast, so a listener reading timeoutReached there already
        // sees true.
        ScreenTimerManager.timeoutReached = true
        ScreenTimerManager.listeners.forEach { it.onFinish() }
    }
}
