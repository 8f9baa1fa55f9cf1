package app.route.fragment

import androidx.fragment.app.Fragment
import app.binding.observe.CacheHelper
import app.core.AppContextHolder
import app.core.BaseSavedStateFragment
import app.fragment.factory.FragmentFactoryProvider
import app.log.AppLog
import hidden.StringDecoder as StringCipher
import ad.settings.TabConfig
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder
import kotlin.text.Charsets
import ooOOoO00.OooOo0O.OooOo0O.oOOOo0oo.OooOOOO_2

class RouteFragmentProvider(
    @JvmField val host: BaseSavedStateFragment,
    @JvmField val route: TabConfig.TabSetting?
) {
    fun loadFragment(): OooOOOO_2<Fragment> {
        return when {
            route == null -> {
                AppLog.i(StringDecoder.decode(byteArrayOf(), 18))
                // message bytes are XOR-chained; undo the chain from the end, then unmask the first byte
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 133).toByte()
                OooOOOO_2.o00ooOo(
                    NullPointerException(String(bytes, Charsets.UTF_8))
                )
            }

            route.type != StringCipher.decrypt(byteArrayOf(), 152) -> {
                AppLog.i(StringCipher.decrypt(byteArrayOf(), 135) + route.type + "")
                // message bytes are XOR-chained; undo the chain from the end, then unmask the first byte
                val bytes = byteArrayOf()
                for (i in bytes.size - 1 downTo 1) {
                    bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
                }
                bytes[0] = (bytes[0].toInt() xor 133).toByte()
                OooOOOO_2.o00ooOo(
                    IllegalStateException(String(bytes, Charsets.UTF_8))
                )
            }

            else -> {
                CacheHelper.getInstance(AppContextHolder.appComponent.application())
                val aRouter = ARouter.getInstance()
                val fragmentFactoryService = aRouter.build(StringCipher.decrypt(byteArrayOf(), 150)).navigation()

                if (fragmentFactoryService !is FragmentFactoryProvider) {
                    OooOOOO_2.o00ooOo(
                        IllegalStateException(
                            StringCipher.decrypt(byteArrayOf(), 54)
                        )
                    )
                } else {
                    OooOOOO_2.oOOo0Ooo(route)
                        .o0oOOooo(host.createHolder())
                        .OooOoO(RouteMapper(fragmentFactoryService, this))
                        .OooOoO { obj -> obj.fragment }
                }
            }
        }
    }
}
