/*
 * The two load overloads are picked by argument type, and neither reads its argument. Each returns
 * a cold Flow, so every collection makes a fresh call and emits exactly one value. A successful
 * answer with null data still comes out as a SimpleOptional holding null. The only instance is
 * created lazily on first access of instance.
 */
package app.epidemic.callback

import app.cache.livedata.Optional
import app.epidemic.model.ApiResponse
import app.epidemic.model.GeoResponse
import app.epidemic.model.IpLocation
import app.feature.module.main.data.LoadRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The epidemic page's data source (PageViewModel's PageDataSource, SuggestionLoadJob's EpidemicRepository).
 * Each load asks the epidemic API ([ApiSigning.configLazy]) once and emits the answer's data as a simple result,
 * or a failed answer (or the failure of the call) as a named result with its message.
 */
class EpidemicRepository private constructor() {

    /** The country totals and the provincial rows (EpidemicApi.fetchSummary). */
    fun load(request: LoadRequest): Flow<Optional<GeoResponse?>> = flow {
        emit(result { ApiSigning.configLazy.value.fetchSummary() })
    }

    /** The city of this device's IP address (EpidemicApi.fetchIpAddress). */
    fun load(callback: ResultCallback): Flow<Optional<IpLocation?>> = flow {
        emit(result { ApiSigning.configLazy.value.fetchIpAddress() })
    }

    /**
     * Any Exception thrown by the call, including from configLazy, becomes a NamedOptional
     * carrying the exception's text and no data.
     */
    private suspend fun <T> result(call: suspend () -> ApiResponse<T>): Optional<T?> = try {
        val response = call()
        if (response.isSuccess) Optional.SimpleOptional(response.data) else Optional.NamedOptional(response.toString(), null)
    } catch (e: Exception) {
        Optional.NamedOptional(e.toString(), null)
    }

    companion object {
        val instance: EpidemicRepository by lazy { EpidemicRepository() }
    }
}
