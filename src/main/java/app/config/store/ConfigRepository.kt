/*
 * Exposes the current session's config parameters as a string map and looks up single values,
 * giving an empty string when the session, its data or the key is missing.
 */
package app.config.store

import app.binding.observe.AppStarter
import app.account.sync.SessionManager

object ConfigRepository {
    /** The object itself, as callers name it (ConfigRepository.instance). */
    val instance: ConfigRepository get() = this


    val configMap: Map<String, String>?
        @Synchronized get() = configHolder?.params

    val configHolder: AdConfig?
        get() = SessionManager.session.userState?.data

    fun getValue(key: String): String {
        return configMap?.get(key) ?: ""
    }

    /**
     * Touching AppStarter forces that object to initialize whenever this repository loads.
     */
    init {
        AppStarter
    }
}
