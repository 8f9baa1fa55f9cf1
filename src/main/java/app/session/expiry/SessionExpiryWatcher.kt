package app.session.expiry

import hidden.StringDecoder
import app.account.sync.SessionManager
import app.epidemic.model.ApiResponse
import app.config.store.AdConfig
import app.ads.SessionStore
import app.prefs.DefaultPreferenceStore
import app.prefs.TaskWorker
import app.config.util.ConfigKeys
import app.logging.BaseLogger
import hidden.StringDecoder as StringCipher
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SessionExpiryWatcher : DefaultPreferenceStore() {

    // True when the session state is absent or failed
    fun isSessionMissing(): Boolean {
        val state: ApiResponse<AdConfig>? = SessionManager.instance.userState
        return state == null || state.isError
    }

    // True when the session store holds no value
    fun isValueNull(): Boolean {
        val configData = SessionStore.getInstance().liveData.value
        return configData == null
    }

    override fun isActive(): Boolean {
        val sessionMissing = isSessionMissing()
        return sessionMissing || isValueNull()
    }

    override suspend fun isEnabledAsync(): Boolean {
        if (isSessionMissing()) {
            ConfigKeys.INSTANCE.info(
                StringCipher.decode(byteArrayOf(), 47),
                StringCipher.decode(byteArrayOf(), 149)
            )
            withContext(Dispatchers.Main) {
                TaskWorker.instance.schedule(
                    ConfigSyncTask::class.java,
                    TimeUnit.SECONDS.toMillis(0L)
                )
            }
        }

        if (isValueNull()) {
            ConfigKeys.INSTANCE.info(
                StringCipher.decode(byteArrayOf(), 171),
                StringDecoder.decode(byteArrayOf(), 71)
            )
            withContext(Dispatchers.Main) {
                TaskWorker.instance.schedule(
                    HourlyRefreshTask::class.java,
                    TimeUnit.SECONDS.toMillis(1L)
                )
            }
        }

        return true
    }

    override fun getDelayMillis(attempt: Int): Long = 30_000L // 30 seconds

    companion object {
        init {
            StringCipher.decode(byteArrayOf(), 135)
        }
    }
}
