package app.fragment.flow

import app.ads.AdLoader
import app.ads.AdManager
import app.ads.log.AdLogTarget
import app.cache.entry.request.CacheRequest
import app.common.ElapsedTimer
import app.config.store.ConfigRepository
import app.lifecycle.observe.PermissionRequester
import app.logging.logEvent
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder as TextAppender
import hidden.StringDecoder
import kotlin.coroutines.Continuation

class LoadDelayLambda(
    private val owner: ElapsedTimer,
    private val lifecycleOwner: ItemFragment
) : (Continuation<Unit>) -> Any? {
    override operator fun invoke(continuation: Continuation<Unit>): Any? {
        PermissionRequester.permissionLoader.debug("", StringCipher.decode(byteArrayOf(), 232) + owner.getElapsedMillis() + StringCipher.decode(byteArrayOf(), 119))
        var delayMs = 5000L
        (ConfigRepository.configMap?.get(StringDecoder.decode(byteArrayOf(), 90)) ?: "")
            .toLongOrNull()?.let { delayMs = it }
        val viewModel = lifecycleOwner.pageModel.value as LogProvider
        val callback = LoadCountdownCallback(owner, continuation)
        viewModel.logger.info(StringDecoder.decode(byteArrayOf(), 32) + delayMs)
        val manager = AdManager.getInstance()
        val placementId = StringDecoder.decode(byteArrayOf(), 131)
        val listener = ParentDialog(viewModel, callback)
        val message = StringBuilder()
        TextAppender.appendDecoded(byteArrayOf(), 85, message, placementId)
        logEvent(
            AdLogTarget.DEFAULT,
            StringCipher.decode(byteArrayOf(), 208),
            message.append(StringDecoder.decode(byteArrayOf(), 50)).append(delayMs).toString()
        )
        val loader = manager.getLoader() as AdLoader
        val request = CacheRequest(placementId)
        request.timeoutMillis = delayMs
        loader.load(request, listener)
        return Unit
    }
}
