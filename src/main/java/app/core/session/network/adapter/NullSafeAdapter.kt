/*
 * Plugs into Retrofit's adapter lookup. get claims only parameterised Deferred return types and
 * returns a BodyAdapter for the type argument, which bridges the asynchronous call into a
 * CompletableDeferred.
 */
package app.core.session.network.adapter

import app.http.error.ServiceException
import http.HostException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Retrofit call adapter for the `Deferred<T>` results of the app's APIs (app.config.api.ConfigApi): the deferred
 * completes with the body, or fails with [HostException] on an HTTP error and [ServiceException] when there is no
 * body; cancelling it cancels the call.
 */
class NullSafeAdapter : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try the next factory; a raw Deferred without a type
        // argument is declined as well.
        if (getRawType(returnType) != Deferred::class.java || returnType !is ParameterizedType) {
            return null
        }
        // getParameterUpperBound gives T for Deferred<T>, or the bound for a wildcard such as
        // Deferred<out Foo>.
        return BodyAdapter<Any>(getParameterUpperBound(0, returnType))
    }

    class BodyAdapter<T : Any>(private val bodyType: Type) : CallAdapter<T, Deferred<T>> {
        override fun responseType(): Type = bodyType

        override fun adapt(call: Call<T>): Deferred<T> {
            val deferred = CompletableDeferred<T>()
            // Registered before enqueue, so cancelling the deferred at any point before the
            // response cancels the HTTP call; a normal completion leaves the call alone.
            deferred.invokeOnCompletion {
                if (deferred.isCancelled) call.cancel()
            }
            call.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    val body = response.body()
                    when {
                        // A non-2xx status fails with its HTTP code; for example, a 404 response
                        // gives HostException(404).
                        !response.isSuccessful -> deferred.completeExceptionally(HostException(response.code()))
                        // A successful response can still have a null body, as a 204 does, and
                        // that fails here with the response message.
                        body == null -> deferred.completeExceptionally(ServiceException(response.message()))
                        else -> deferred.complete(body)
                    }
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Network and conversion errors arrive here and fail the deferred with the
                    // original throwable.
                    deferred.completeExceptionally(t)
                }
            })
            return deferred
        }
    }
}
