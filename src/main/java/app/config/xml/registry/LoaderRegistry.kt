package app.config.xml.registry

import java.util.concurrent.atomic.AtomicReference

class LoaderRegistry {
    companion object {
        @JvmField
        val registered = AtomicReference<Registrant?>(null)

        @JvmStatic
        fun register(loader: Registrant): Boolean {
            return registered.compareAndSet(null, loader)
        }
    }
}
