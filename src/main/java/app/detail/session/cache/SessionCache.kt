/*
 * store returns the same HashMap on every call, so writes through it last for the whole process.
 */
package app.detail.session.cache

/** Values kept for this run of the app (TimerFragment keeps the time of the last ad click). Written from its caller. */
object SessionCache {
    private val values = HashMap<String, Any?>()

    fun store(): MutableMap<String, Any?> = values
}
