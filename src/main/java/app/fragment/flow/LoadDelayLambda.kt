/*
 * A function object called with a continuation that asks the AdManager's loader to tryShow a
 * CacheRequest with a timeout and routes the result back to that continuation. It reads the delay
 * from ConfigRepository, falling back to 5000 ms, and logs it. It then wraps the continuation in a
 * ResultResumer, and that in a LoggingFilterConsumer holding the page's LogProvider, which becomes
 * the request's listener.
 */
package app.fragment.flow

import app.ads.ContentFrameBinding as AdLoader
import app.ads.AdManager
import app.sdk.core.feature.ads.settings.SettingsLogger as AdLogTarget
import app.cache.entry.CacheEntry
import app.cache.entry.request.CacheRequest
import app.media.model.Consumer2
import app.common.ElapsedTimer
import app.config.store.ConfigRepository
import app.lifecycle.observe.PermissionRequester
import app.logging.BaseLogger.Companion.log as logEvent
import app.fragment.flow.ReaderActivity as ItemFragment
import app.fragment.flow.ResultResumer as LoadCountdownCallback
import app.fragment.flow.LoggingFilterConsumer as ParentDialog
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder as TextAppender
import hidden.StringDecoder
import kotlin.coroutines.Continuation

class LoadDelayLambda(
    private val owner: ElapsedTimer,
    private val lifecycleOwner: ItemFragment
) : (Continuation<Boolean>) -> Any? {
    override operator fun invoke(continuation: Continuation<Boolean>): Any? {
        PermissionRequester.permissionLoader.debug("", StringCipher.decode(byteArrayOf(), 232) + owner.elapsedMillis() + StringCipher.decode(byteArrayOf(), 119))
        // A missing config map, a missing key or a non-numeric value keeps 5000. For example, a
        // stored "3000" sets 3000 ms.
        var delayMs = 5000L
        (ConfigRepository.configMap?.get(StringDecoder.decode(byteArrayOf(), 90)) ?: "")
            .toLongOrNull()?.let { delayMs = it }
        // Throws ClassCastException unless the page model currently holds a LogProvider.
        val viewModel = lifecycleOwner.pageModel.value as LogProvider
        val callback = LoadCountdownCallback(owner, continuation)
        viewModel.logger.info(StringDecoder.decode(byteArrayOf(), 32) + delayMs)
        val manager = AdManager.getInstance()
        val placementId = StringDecoder.decode(byteArrayOf(), 131)
        val listener = ParentDialog(viewModel, callback as Consumer2<Any?>)
        val message = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 85, message, placementId)
        logEvent(
            AdLogTarget.INSTANCE,
            StringCipher.decode(byteArrayOf(), 208),
            message.append(StringDecoder.decode(byteArrayOf(), 50)).append(delayMs).toString()
        )
        val loader = manager.value as AdLoader
        val request = CacheRequest(placementId)
        request.timeoutMillis = delayMs
        loader.tryShow(request, listener as Consumer2<CacheEntry<CacheRequest>>)
        return Unit
    }
}
