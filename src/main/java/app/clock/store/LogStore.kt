/*
 * Maps link paths to route strings in a plain HashMap shared through one lazily created instance.
 */
package app.clock.store

/**
 * Deep-link registry: link paths registered at start (com.app.bootstrap.BootstrapInitializer) and the route path
 * each stands for, looked up by com.zenlavia.provider.DeepLinkActivity.
 */
class LogStore {
    private val routes = HashMap<String, String>()

    fun register(path: String, route: String) {
        // A second registration for the same path replaces the earlier route.
        routes[path] = route
    }

    /** Hands the route registered for [path] to [callback], or "" when there is none. */
    fun dispatch(path: String, query: String?, callback: (String) -> Unit) {
        // The callback runs at once on the caller's thread, before dispatch returns.
        callback(routes[path] ?: "")
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so the instance is created once even when two
         * threads reach it first together.
         */
        @JvmStatic
        val instance: LogStore by lazy { LogStore() }
    }
}
