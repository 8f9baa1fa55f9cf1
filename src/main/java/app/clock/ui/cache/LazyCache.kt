/*
 * Reads keyed values from a private map; a missing key gives null.
 */
package app.clock.ui.cache

/** Values kept by key for later pages (TimerFragment reads an ad action here). Written from its caller. */
object LazyCache {
    private val values = HashMap<String, Any?>()

    fun get(key: String): Any? = values[key]
}
