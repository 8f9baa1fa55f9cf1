package app.factory

import di.gson.ServiceModule as AppComponent
import app.core.AppContextHolder

/**
 * Hands out the app's component (the Dagger-style component that app.core.AppInitializer builds and keeps in
 * AppContextHolder), as app.lifecycle.ActivityTracker's provider. Written from that caller.
 */
object AppFactory {
    fun create(): AppComponent = AppContextHolder.appComponent
}
