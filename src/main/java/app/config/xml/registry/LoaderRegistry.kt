/*
 * Keeps at most one Registrant in a shared AtomicReference.
 */
package app.config.xml.registry

import java.util.concurrent.atomic.AtomicReference
import app.config.xml.registry.AppDeviceInfo as Registrant

class LoaderRegistry {
    companion object {
        @JvmField
        val registered = AtomicReference<Registrant?>(null)

        @JvmStatic
        fun register(loader: Registrant): Boolean {
            // Succeeds only while nothing is registered, and otherwise returns false and keeps the
            // existing loader.
            return registered.compareAndSet(null, loader)
        }
    }
}
