/*
 * Keeps one map behind one lock. Every write name funnels into put and every read name into get,
 * so all the aliases share the same data.
 */
package task

// The app's in-memory hand-over store: one shared instance holding values that one screen leaves for the next
// (a route request, a stashed text, a font level, a flag...). Callers create the shared instance on first use and
// name it instance, current or sharedInstance; they write with put/set/save and read with get/load/read.
class SelectionStore(val owner: Any? = null) {
    /**
     * Keys compare by equals and hashCode; a stored null and a missing key both read back as null.
     */
    private val values = HashMap<Any, Any?>()

    fun put(key: Any, value: Any?) {
        synchronized(values) { values[key] = value }
    }

    fun set(key: Any, value: Any?) = put(key, value)

    fun save(key: Any, value: Any?) = put(key, value)

    fun get(key: Any): Any? = synchronized(values) { values[key] }

    fun load(key: Any): Any? = get(key)

    fun read(key: Any): Any? = get(key)

    // Takes the entry out; readThrough (app.lifecycle.queue.context) writes a found entry back with refresh.
    fun probe(key: Any): Any? = synchronized(values) { values.remove(key) }

    fun refresh(key: Any, value: Any?) = put(key, value)

    companion object {
        @JvmStatic
        var instance: SelectionStore? = null

        // current and sharedInstance have no field of their own: both read and write instance, so
        // setting any one of them changes all three.
        var current: SelectionStore?
            get() = instance
            set(value) { instance = value }

        var sharedInstance: SelectionStore?
            get() = instance
            set(value) { instance = value }
    }
}
