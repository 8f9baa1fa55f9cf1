/*
 * Builds an Observable<Fragment> for a tab, ending either in a fragment stream from a routed
 * provider or in an error stream. createFragment first screens the tab setting, then reads the
 * current config through currentRoute. A config that names a platform and is supported goes to
 * FragmentTask. FragmentTask looks up a FragmentProvider through ARouter, launches it with the
 * config's SDK fields and builds a request from them. It then observes that request with the
 * lifecycle owner and returns its callback stream. Every other path returns an error Observable
 * rather than throwing.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import app.binding.observe.AdConfig as CacheHelper
import app.binding.observe.CacheState
import app.config.store.ConfigRepository
import ad.settings.AdConfig
import ad.settings.ConfigDescriptor
import ad.settings.TabConfig
import app.fragment.host.FragmentProvider
import app.core.AppContextHolder
import di.gson.ServiceModule as AppComponentImpl
import app.log.AppLog
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.internal.operators.observable.ObservableError
import io.reactivex.rxjava3.internal.functions.Functions.justSupplier
import kotlin.text.Charsets

class FragmentRouter(
    val tabSetting: TabConfig.TabSetting?,
    val lifecycleOwner: LifecycleOwner,
    val keepAlive: Boolean,
    val strictMode: Boolean,
    val allowFallback: Boolean = false,
    val allowRetry: Boolean = false
) {

    fun createFragment(): Observable<Fragment> {
        if (tabSetting != null) {
            // When the tab's type is null or empty, the method stops here and returns an error
            // stream, before any cache or config access.
            if (tabSetting.type.isNullOrEmpty() && tabSetting.type != TextDecoder.decode(byteArrayOf(), 153)) {
                AppLog.logDebugMessage(TextDecoder.decode(byteArrayOf(), 81) + tabSetting.type + "")
                // Undo the XOR chain from the last byte down, then unmask the first byte.
                val bytes = byteArrayOf()
                for (index in bytes.lastIndex downTo 1) {
                    bytes[index] = (bytes[index].toInt() xor bytes[index - 1].toInt()).toByte()
                }
                bytes[0] = (133.toByte().toInt() xor bytes[0].toInt()).toByte()
                return Observable.error(IllegalStateException(String(bytes, Charsets.UTF_8)))
            }
        }

        // The value returned by getInstance is not kept, and the call runs before the current
        // config is read.
        CacheHelper.getInstance((AppContextHolder.appComponent as AppComponentImpl).application.get())
        val current = currentRoute()
        // A config counts only if it has a non-empty platform name. A supported one is handed to
        // FragmentTask with this router's keepAlive. An unsupported one gets onUnsupported before
        // the error stream is returned.
        if (current != null && !current.platformName().isNullOrEmpty()) {
            if (current.isSupported()) {
                return FragmentTask(lifecycleOwner, ConfigDescriptor(current), keepAlive).createFragment()
            }
            current.onUnsupported()
            return errorFragment(current, keepAlive)
        }

        // With no usable current config, a tab that has a targetId, or whose type matches a
        // decoded constant, gets an error stream built from a fresh AdConfig whose platform is set
        // from another decoded constant.
        if (tabSetting != null && (!tabSetting.targetId.isNullOrEmpty() || tabSetting.type == StringDecoder.decode(byteArrayOf(), 114))) {
            AppLog.logMessage(StringDecoder.decode(byteArrayOf(), 122))
            val fallback = AdConfig().apply {
                applyPlatform(TextDecoder.decode(byteArrayOf(), 159))
            }
            return errorFragment(fallback, keepAlive)
        }

        // If current is null, append writes the text "null" between the prefix and the closing
        // bracket.
        val errorMsg = buildString {
            append(StringDecoder.decode(byteArrayOf(), 129))
            append(current?.platformName())
            append("]")
        }
        return Observable.error(IllegalStateException(errorMsg))
    }

    /**
     * config and keep are not read. The message carries the strictMode flag, and the supplier
     * hands the same exception instance to each subscriber.
     */
    fun errorFragment(config: AdConfig?, keep: Boolean): Observable<Fragment> {
        val error = IllegalStateException(StringDecoder.decode(byteArrayOf(), 151) + strictMode)
        return ObservableError<Fragment>(justSupplier(error))
    }

    /**
     * Returns null when either the repository's holder or its msgCfg is null.
     */
    fun currentRoute(): AdConfig? {
        return ConfigRepository.configHolder?.msgCfg
    }

    /**
     * Turns one ConfigDescriptor into a fragment stream through a provider that ARouter resolves
     * at call time.
     */
    class FragmentTask(
        val lifecycleOwner: LifecycleOwner,
        val request: ConfigDescriptor,
        val keepAlive: Boolean
    ) {
        fun createFragment(): Observable<Fragment> {
            AppLog.getLogger(StringDecoder.decode(byteArrayOf(), 102))
                .debug("", TextDecoder.decode(byteArrayOf(), 99) + request)
            val provider = ARouter.getInstance()
                .build(StringDecoder.decode(byteArrayOf(), 28))
                .navigation() as? FragmentProvider
            // If navigation yields nothing or an object of another type, the safe cast gives null,
            // so the stream errors before anything is launched.
            if (provider == null) {
                val error = IllegalStateException(StringDecoder.decode(byteArrayOf(), 10))
                return ObservableError<Fragment>(justSupplier(error))
            }

            // Each field read from the descriptor's xml is passed as an empty string when it is
            // null.
            provider.launch(
                (AppContextHolder.appComponent as AppComponentImpl).application.get(),
                request.xml.sdkCode.orEmpty(),
                request.xml.sdkAppId.orEmpty(),
                request.xml.promoteId.orEmpty(),
                CacheState.hasCacheMarker()
            )
            val task = provider.buildRequest(
                request.xml.sdkType.orEmpty(),
                request.xml.desKey.orEmpty(),
                request.xml.channelId.orEmpty(),
                request.xml.ivKey.orEmpty(),
                request.xml.aesKey.orEmpty(),
                request.xml.url.orEmpty()
            )
            // The request is bound to the lifecycle owner before its callback stream is handed
            // out.
            task.observe(lifecycleOwner)
            val supplier = task.callback
            // With keepAlive, each emission is mapped through a FragmentMapper holding this
            // provider. Otherwise the callback stream is returned unchanged.
            return if (keepAlive) {
                supplier.map(FragmentMapper(provider))
            } else {
                supplier
            }
        }
    }
}
