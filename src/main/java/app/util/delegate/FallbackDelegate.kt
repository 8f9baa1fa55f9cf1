/*
 * Lazily caches the first non-null result of primary, otherwise of fallback. After that, reads
 * reuse the cache until setValue overwrites it.
 */
package app.util.delegate

import java.util.concurrent.Callable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class FallbackDelegate<T>(
    private val primary: Callable<T>,
    private val fallback: Callable<T>
) : ReadWriteProperty<Any?, T> {
    private var cachedValue: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // If both callables return null, the !! throws. Setting null makes the next read call them
        // again.
        if (cachedValue == null) cachedValue = primary.call()
        if (cachedValue == null) cachedValue = fallback.call()
        return cachedValue!!
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cachedValue = value
    }
}
