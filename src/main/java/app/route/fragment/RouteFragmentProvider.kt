/*
 * Turns a tab setting into an Observable that emits one Fragment for the host fragment. A null
 * route or a route of an unexpected type is logged and becomes an error Observable. Otherwise an
 * ARouter lookup must yield a FragmentFactoryProvider, and the route then passes through the
 * host's createHolder transformer and RouteMapper to reach the fragment. Failures are emitted
 * through onError rather than thrown.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import app.binding.observe.AdConfig as CacheHelper
import app.core.AppContextHolder
import app.core.BaseSavedStateFragment
import app.fragment.factory.FragmentFactoryProvider
import app.log.AppLog
import hidden.StringDecoder as StringCipher
import ad.settings.TabConfig
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder
import kotlin.text.Charsets
import io.reactivex.rxjava3.core.Observable

/**
 * The host supplies the stream transformer, and a null route is allowed here but reported as an
 * error when loading.
 */
class RouteFragmentProvider(
    @JvmField val host: BaseSavedStateFragment,
    @JvmField val route: TabConfig.TabSetting?
) {
    fun loadFragment(): Observable<Fragment> {
        return when {
            // Checking null first lets the later branches smart-cast route to non-null.
            route == null -> {
                AppLog.logInfoMessage(StringDecoder.decode(byteArrayOf(), 18))
                // message bytes are XOR-chained; undo the chain from the end, then unmask the first byte
                val bytes = byteArrayOf()
                // The loop runs from the end because each byte is XORed with its still-encoded
                // predecessor, so encoded [a, a xor b] turns index 1 back into b.
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                // The guard stops an empty array from failing on index 0.
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 133).toByte()
                Observable.error(
                    NullPointerException(String(bytes, Charsets.UTF_8))
                )
            }

            route.type != StringCipher.decrypt(byteArrayOf(), 152) -> {
                AppLog.logInfoMessage(StringCipher.decrypt(byteArrayOf(), 135) + route.type + "")
                // message bytes are XOR-chained; undo the chain from the end, then unmask the first byte
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                if (bytes.isNotEmpty()) bytes[0] = (bytes[0].toInt() xor 133).toByte()
                Observable.error(
                    IllegalStateException(String(bytes, Charsets.UTF_8))
                )
            }

            else -> {
                CacheHelper.getInstance(AppContextHolder.appComponent.application.get())
                val aRouter = ARouter.getInstance()
                // navigation() returns null when nothing is found, and null also fails the type
                // check below, giving the error branch.
                val fragmentFactoryService = aRouter.build(StringCipher.decrypt(byteArrayOf(), 150)).navigation()

                if (fragmentFactoryService !is FragmentFactoryProvider) {
                    Observable.error(
                        IllegalStateException(
                            StringCipher.decrypt(byteArrayOf(), 54)
                        )
                    )
                } else {
                    // The route is emitted once, shaped by the host's transformer, then mapped
                    // through the factory service and this provider before the fragment is taken
                    // from the result.
                    Observable.just(route)
                        .compose(host.createHolder())
                        .map(RouteMapper(fragmentFactoryService, this))
                        .map { obj -> obj.fragment }
                }
            }
        }
    }
}
