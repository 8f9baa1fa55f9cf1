package app.ads

import ads.nativead.view.RequestCallback
import androidx.lifecycle.LifecycleOwner
import app.cache.entry.CacheEntry
import app.cache.entry.EventInfo
import app.logging.BaseLogger
import app.media.model.Consumer2
import app.ui.feature.model.BaseViewModel
import app.ui.feature.model.RequestTarget
import app.ui.feature.settings.SettingsTags
import app.util.lazy.LazyValue
import hidden.StringDecoder

class AdManager : LazyValue(), ContentFrameBinding {

    override fun createDelegate(): Any {
        return CloseClickListener()
    }

    override fun submitRequest(request: app.cache.entry.EventInfo.CacheRequest, target: RequestTarget, resultConsumer: Consumer2<CacheEntry<EventInfo.CacheRequest>>): BaseViewModel {
        BaseLogger.log(SettingsTags.TAG, app.text.StringDecoder.decode(byteArrayOf(), 9), app.text.StringDecoder.decode(byteArrayOf(), 79) + request)
        return (getValue() as ContentFrameBinding).submitRequest(request, target, ChainedConsumer(resultConsumer))
    }

    override fun tryShow(request: app.cache.entry.EventInfo.CacheRequest, resultConsumer: Consumer2<CacheEntry<EventInfo.CacheRequest>>): Boolean {
        BaseLogger.log(SettingsTags.TAG, app.text.StringDecoder.decode(byteArrayOf(), 68), StringDecoder.decode(byteArrayOf(), 253) + request.key)
        return (getValue() as ContentFrameBinding).tryShow(request, resultConsumer)
    }

    override fun onPause() {
        (getValue() as ContentFrameBinding).onPause()
    }

    override fun onClose() {
        (getValue() as ContentFrameBinding).onClose()
    }

    override fun getCount(s: String): Int {
        BaseLogger.log(SettingsTags.TAG, StringDecoder.decode(byteArrayOf(), 0), StringDecoder.decode(byteArrayOf(), 85) + s)
        return (getValue() as ContentFrameBinding).getCount(s)
    }

    fun loadAd(s: String, target: RequestTarget, lifecycleOwner: LifecycleOwner? = null,
               requestCallback: RequestCallback? = null, t: Int, t1: Int, resultConsumer: Consumer2<CacheEntry<EventInfo.CacheRequest>>): BaseViewModel {
        return submitRequest(EventInfo.CacheRequest(s, lifecycleOwner, requestCallback), target, resultConsumer)
    }

    fun requestLoad(s: String, target: RequestTarget, lifecycleOwner: LifecycleOwner, requestSetup: Consumer2<EventInfo.CacheRequest>,
        resultConsumer: Consumer2<CacheEntry<EventInfo.CacheRequest>>): BaseViewModel {
        val cacheRequest = EventInfo.CacheRequest(s, lifecycleOwner)
        requestSetup.accept(cacheRequest)
        return submitRequest(cacheRequest, target, resultConsumer)
    }

    fun hasLoaded(s: String): Boolean {
        return probeCache(s, LogAcceptor)
    }

    fun probeCache(s: String, resultConsumer: Consumer2<CacheEntry<EventInfo.CacheRequest>>): Boolean {
        BaseLogger.log(SettingsTags.TAG, app.text.StringDecoder.decode(byteArrayOf(), 21), StringDecoder.decode(byteArrayOf(), 181) + s)
        return (getValue() as ContentFrameBinding).tryShow(EventInfo.CacheRequest(s), resultConsumer)
    }

    fun hasPendingFor(s: String): Boolean {
        return getCount(s) > 0
    }

    companion object {
        private val lazyInstance: Lazy<AdManager> = lazy {
            AdManager()
        }

        // Runs once when the class is loaded.
        init {
            app.text.StringDecoder.decode(byteArrayOf(), 17)
        }

        @JvmStatic
        fun getInstance(): AdManager = lazyInstance.value
    }
}
