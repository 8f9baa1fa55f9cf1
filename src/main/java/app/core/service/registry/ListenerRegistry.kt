/*
 * Keeps, per key, a list of wrapped listeners in a public map that callers edit directly; instance
 * returns the object itself.
 */
package app.core.service.registry

import app.common.wrapper.listener.ListLoaderWrapper

/**
 * The listeners that pages register under a key, to be run when that key's event comes in (TimerFragment registers
 * its count step here). Written from its caller.
 */
object ListenerRegistry {
    val instance: ListenerRegistry get() = this

    val entries = HashMap<String, ArrayList<ListLoaderWrapper>>()
}
