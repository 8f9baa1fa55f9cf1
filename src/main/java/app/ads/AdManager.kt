/*
 * Wraps an object built by create() and forwards each ContentFrameBinding call to it by casting
 * getValue() to ContentFrameBinding, logging most calls first. The convenience methods loadAd,
 * requestLoad and show build a CacheRequest and route it through submitRequest. hasLoaded, preload
 * and probeCache instead go through the delegate's tryShow with a fresh CacheRequest(s). One
 * shared instance is reached through the companion.
 */
package app.ads

import ads.nativead.view.RequestCallback
import androidx.lifecycle.LifecycleOwner
import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.logging.BaseLogger
import app.media.model.Consumer2
import app.sdk.core.feature.ads.model.FeatureFilter as BaseViewModel
import app.sdk.core.feature.ads.model.FeatureModel as RequestTarget
import app.sdk.core.feature.ads.settings.SettingsLogger as SettingsTags
import app.util.lazy.LazyValue
import hidden.StringDecoder

class AdManager : LazyValue<Any>(), ContentFrameBinding {

    /**
     * Whatever this returns must implement ContentFrameBinding, because every forwarding method
     * casts getValue() to it and would otherwise throw ClassCastException.
     */
    override fun create(): Any {
        return CloseClickListener()
    }

    override fun submitRequest(request: CacheRequest, target: RequestTarget, resultConsumer: Consumer2<CacheEntry<CacheRequest>>): BaseViewModel? {
        BaseLogger.log(SettingsTags.INSTANCE, hidden.StringDecoder.decode(byteArrayOf(), 9), hidden.StringDecoder.decode(byteArrayOf(), 79) + request)
        // Only this path wraps the consumer in ChainedConsumer, while tryShow and probeCache pass
        // the caller's consumer to the delegate unchanged.
        return (getValue() as ContentFrameBinding).submitRequest(request, target, ChainedConsumer(resultConsumer))
    }

    override fun tryShow(request: CacheRequest, resultConsumer: Consumer2<CacheEntry<CacheRequest>>): Boolean {
        BaseLogger.log(SettingsTags.INSTANCE, hidden.StringDecoder.decode(byteArrayOf(), 68), StringDecoder.decode(byteArrayOf(), 253) + request.key)
        return (getValue() as ContentFrameBinding).tryShow(request, resultConsumer)
    }

    override fun onPause() {
        (getValue() as ContentFrameBinding).onPause()
    }

    override fun onClose() {
        (getValue() as ContentFrameBinding).onClose()
    }

    override fun getCount(s: String): Int {
        BaseLogger.log(SettingsTags.INSTANCE, StringDecoder.decode(byteArrayOf(), 0), StringDecoder.decode(byteArrayOf(), 85) + s)
        return (getValue() as ContentFrameBinding).getCount(s)
    }

    fun loadAd(s: String, target: RequestTarget, lifecycleOwner: LifecycleOwner? = null,
               requestCallback: RequestCallback? = null, t: Int, t1: Int, resultConsumer: Consumer2<CacheEntry<CacheRequest>>): BaseViewModel? {
        // lifecycleOwner and requestCallback default to null and go into the request as given.
        return submitRequest(CacheRequest(s, lifecycleOwner, requestCallback), target, resultConsumer)
    }

    fun requestLoad(s: String, target: RequestTarget, lifecycleOwner: LifecycleOwner, requestSetup: Consumer2<CacheRequest>,
        resultConsumer: Consumer2<CacheEntry<CacheRequest>>): BaseViewModel? {
        val cacheRequest = CacheRequest(s, lifecycleOwner)
        // The setup callback runs before submission, so any change it makes to the request is what
        // the delegate receives.
        requestSetup.accept(cacheRequest)
        return submitRequest(cacheRequest, target, resultConsumer)
    }

    fun hasLoaded(s: String): Boolean {
        return probeCache(s, LogAcceptor)
    }

    fun probeCache(s: String, resultConsumer: Consumer2<CacheEntry<CacheRequest>>): Boolean {
        BaseLogger.log(SettingsTags.INSTANCE, hidden.StringDecoder.decode(byteArrayOf(), 21), StringDecoder.decode(byteArrayOf(), 181) + s)
        return (getValue() as ContentFrameBinding).tryShow(CacheRequest(s), resultConsumer)
    }

    fun hasPendingFor(s: String): Boolean {
        // A count of zero or below gives false, and a count of 1 gives true.
        return getCount(s) > 0
    }

    /** Asks for the ad of placement [s] ahead of showing it (com.belnoro.ItemPickerActivity). */
    fun preload(s: String) {
        // The Boolean from the probe is dropped, so the only effect is the probe itself with
        // LogAcceptor as its consumer.
        hasLoaded(s)
    }

    /** Shows the ad of placement [s] in [target] for [owner]; [onClosed] gets the result entries (ItemPickerActivity). */
    @Suppress("UNCHECKED_CAST")
    fun show(s: String, target: RequestTarget, owner: LifecycleOwner, onClosed: Consumer2<*>): BaseViewModel? {
        // The cast is unchecked because of type erasure, so a consumer of another element type is
        // not caught here and fails only when accept receives a CacheEntry.
        return submitRequest(CacheRequest(s, owner), target, onClosed as Consumer2<CacheEntry<CacheRequest>>)
    }

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls still create just one
         * AdManager.
         */
        private val lazyInstance: Lazy<AdManager> = lazy {
            AdManager()
        }

        // Runs once when the class is loaded.
        init {
            hidden.StringDecoder.decode(byteArrayOf(), 17)
        }

        @JvmStatic
        fun getInstance(): AdManager = lazyInstance.value

        /** The same instance, for the callers that read it as a property. */
        val instance: AdManager
            /**
             * The JvmName lets Java see this getter as instanceValue(), avoiding a clash with
             * getInstance() above.
             */
            @JvmName("instanceValue") get() = lazyInstance.value
    }
}
