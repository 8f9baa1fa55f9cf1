/*
 * Resolves route paths through the ARouter singleton and returns whatever the route yields, cast
 * to the type the caller asks for. It also holds a map of string keys to values that is only built
 * when first read.
 */
package app.common

import hidden.StringDecoder as StringCipher
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder

object RouterNavigator {

    /**
     * The map is created only on the first read of value and keeps its keys in insertion order.
     */
    val lazyMap: Lazy<LinkedHashMap<String, Any>> = lazy {
        LinkedHashMap()
    }

    init {
        StringCipher.decode(byteArrayOf(), 181)
        StringDecoder.decode(byteArrayOf(), 106)
        StringDecoder.decode(byteArrayOf(), 226)
        StringCipher.decode(byteArrayOf(), 179)
        StringCipher.decode(byteArrayOf(), 162)
        StringDecoder.decode(byteArrayOf(), 248)
        StringCipher.decode(byteArrayOf(), 125)
        StringDecoder.decode(byteArrayOf(), 72)
        StringCipher.decode(byteArrayOf(), 223)
        StringDecoder.decode(byteArrayOf(), 223)
        StringDecoder.decode(byteArrayOf(), 83)
        StringDecoder.decode(byteArrayOf(), 148)
        StringDecoder.decode(byteArrayOf(), 210)
        StringCipher.decode(byteArrayOf(), 43)
        StringDecoder.decode(byteArrayOf(), 245)
        StringCipher.decode(byteArrayOf(), 233)
        StringDecoder.decode(byteArrayOf(), 106)
        StringCipher.decode(byteArrayOf(), 49)
        StringDecoder.decode(byteArrayOf(), 36)
        StringDecoder.decode(byteArrayOf(), 238)
        StringDecoder.decode(byteArrayOf(), 108)
        StringCipher.decode(byteArrayOf(), 73)
        StringDecoder.decode(byteArrayOf(), 44)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> navigateTo(path: String): T {
        val router = ARouter.getInstance()
        return router.build(path).navigation() as T
    }
}
