package app.main.tabs.badge

import app.main.tabs.badge.BadgeViewFactory as BadgeManager

class LazyHolder {

    companion object {
        // Shared instance, created on first access
        val instanceLazy = lazy { LazyHolder() }
    }

    val instanceProvider = lazy { BadgeManager }
}
