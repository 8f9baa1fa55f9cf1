/*
 * get returns value only while now minus time is under ttl. For example, with ttl 5000 and time
 * 1000, a read at 5999 returns value and a read at 6000 returns null.
 */
package app.device.util

/**
 * A value that is kept for [ttl] milliseconds from [time], when it was set; [get] gives it while it is fresh, else null.
 * Written from its callers (app.debug.info.ui.TimedCacheHolder and the debug info dialog, which set value and time).
 */
class ExpiringValue<T>(private val ttl: Long) {
    @JvmField var value: T? = null
    @JvmField var time: Long = 0L

    fun get(): T? = if (System.currentTimeMillis() - time < ttl) value else null
}
