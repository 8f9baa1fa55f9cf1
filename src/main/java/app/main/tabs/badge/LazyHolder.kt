package app.main.tabs.badge

class LazyHolder {

    companion object {
        // Shared instance, created on first access
        val instanceLazy = lazy { LazyHolder() }
    }

    val instanceProvider = lazy { BadgeManager }
}
