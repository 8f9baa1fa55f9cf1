package app.account.sync

import app.epidemic.model.ApiResponse
import app.cache.actions.RemoteDataSource
import app.config.store.AdConfig
import app.config.store.RuleConfig
import app.config.store.SwitchConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

/**
 * The constructor is private, so every caller shares the flows held by instance.
 */
class SessionManager private constructor() {

    val remoteDataSource by lazy { RemoteDataSource() }

    val userStateMutable: MutableStateFlow<ApiResponse<AdConfig>> = MutableStateFlow(
        ApiResponse.Error("信息为空")
    )

    val sessionStateMutable: MutableStateFlow<ApiResponse<SwitchConfig>> = MutableStateFlow(
        ApiResponse.Error("sessionId为空")
    )


    /**
     * Starts as Initial, unlike the other two flows, which start as Error until their first
     * update.
     */
    val syncState: MutableStateFlow<ApiResponse<RuleConfig>> = MutableStateFlow(
            ApiResponse.Initial as ApiResponse<RuleConfig>
    )

    suspend fun updateUserState(response: ApiResponse<AdConfig>) {
        // Switches to the main dispatcher before writing and suspends the caller until the value
        // is set.
        withContext(Dispatchers.Main) {
            userStateMutable.value = response
        }
    }

    suspend fun updateSessionState(response: ApiResponse<SwitchConfig>) {
        var result = response
        withContext(Dispatchers.Main) {
            sessionStateMutable.value = result
        }
    }

    suspend fun updateSyncState(response: ApiResponse<RuleConfig>) {
        withContext(Dispatchers.Main) {
            syncState.value = response
        }
    }

    /** The app config as LiveData, for observers that AppStarter and the quiet period register. */
    val sessionState: LiveData<ApiResponse<AdConfig>> by lazy { userStateMutable.asLiveData() }

    /** The current app config answer (an error until the first one has arrived). */
    val userState: ApiResponse<AdConfig>?
        get() = userStateMutable.value

    /**
     * Asks the config server for the app config and keeps the answer ([ConfigSyncTask][app.session.expiry.ConfigSyncTask]
     * runs this at the server's interval). On the first run ([fullConfigReset] false) the saved config stands in
     * until the server answers; when the server gives nothing and no config is held, the asset config is read.
     * True when the server gave a config.
     */
    suspend fun refreshSession(fullConfigReset: Boolean): Boolean {
        if (!fullConfigReset) {
            val saved = remoteDataSource.fetchConfigOnce()
            if (saved.data != null) updateUserState(saved)
        }
        val response = remoteDataSource.fetchConfigCached()
        if (response.data == null) {
            if (userStateMutable.value.data == null) {
                val local = remoteDataSource.fetchConfig()
                if (local.data != null) updateUserState(local as ApiResponse<AdConfig>)
            }
            return false
        }
        remoteDataSource.saveConfig(response)
        updateUserState(response as ApiResponse<AdConfig>)
        return true
    }

    /**
     * Asks the config server for the start-up switches (the saved ones when [cachedOnly], or when the server gives
     * nothing) and keeps them in [sessionStateMutable]. True when the server gave them.
     */
    suspend fun validateSession(cachedOnly: Boolean): Boolean {
        val response = if (cachedOnly) null else remoteDataSource.fetchAdvanceConfig()
        if (response?.data != null) {
            remoteDataSource.saveAdvanceConfig(response)
            updateSessionState(response as ApiResponse<SwitchConfig>)
            return true
        }
        val saved = remoteDataSource.fetchAdvanceConfigCached()
        if (saved.data != null) updateSessionState(saved as ApiResponse<SwitchConfig>)
        return false
    }

    /**
     * Asks the config server for the rank rules and keeps them in [syncState] ([SettingsSyncTask][app.session.expiry.SettingsSyncTask]
     * runs this at the server's interval), in the steps of [refreshSession]: before the first answer
     * ([isAfterServerTimestampUpdate] false) the saved rules stand in; when the server gives nothing and no rules are
     * held, the built-in rules are used. True when the server gave them.
     */
    suspend fun updateSession(isAfterServerTimestampUpdate: Boolean): Boolean {
        if (!isAfterServerTimestampUpdate) {
            val saved = remoteDataSource.fetchCounterOnce()
            if (saved.data != null) updateSyncState(saved as ApiResponse<RuleConfig>)
        }
        val response = remoteDataSource.fetchCounterCached()
        if (response.data == null) {
            if (syncState.value.data == null) updateSyncState(remoteDataSource.fetchCounter())
            return false
        }
        remoteDataSource.saveCounter(response)
        updateSyncState(response as ApiResponse<RuleConfig>)
        return true
    }

    /** Fetches the start-up switches again ([SessionExpiryCheck][app.session.expiry.SessionExpiryCheck]); see [validateSession]. */
    suspend fun flushPending(): Boolean = validateSession(false)

    companion object {
        // Lazily created single instance.
        val instance: SessionManager by lazy { SessionManager() }

        /** The shared instance, under the name ConfigRepository and the home tabs use. */
        val session: SessionManager
            get() = instance
    }
}
