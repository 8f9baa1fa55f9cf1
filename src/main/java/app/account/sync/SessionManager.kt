package app.account.sync

import app.sync.ApiResponse
import app.cache.actions.RemoteDataSource
import app.core.module.feature.model.AdConfig
import app.config.store.RuleConfig
import app.config.store.SwitchConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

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
            ApiResponse.Initial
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

    companion object {
        // Lazily created single instance.
        val instance: SessionManager by lazy { SessionManager() }
    }
}
