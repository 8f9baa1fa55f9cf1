/*
 * Reads the switches straight from the session's current state on every call and caches nothing,
 * so a session update shows at the next call.
 */
package app.core.data.common.repo.source.config

import app.account.sync.SessionManager
import app.config.store.SwitchConfig

/** Gives the start-up switches that came with the session (null until they have arrived). */
class ConfigRepository private constructor() {

    fun getStartupConfig(): SwitchConfig? = SessionManager.instance.sessionStateMutable.value.data

    companion object {
        private val lazyInstance by lazy { ConfigRepository() }

        @JvmStatic
        fun getInstance(): ConfigRepository = lazyInstance
    }
}
