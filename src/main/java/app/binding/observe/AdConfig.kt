package app.binding.observe

import android.content.Context
import hidden.StringDecoder as ByteArrayDecoder
import hidden.StringDecoder
import kotlin.text.Charsets

object AdConfig {
    @JvmField
    val cache: Lazy<HashMap<Any, Any>>

    init {
        // The decoded values are not kept.
        val bytes = byteArrayOf()
        ByteArrayDecoder.decodeInPlace(bytes, 231)
        val charset = Charsets.UTF_8
        String(bytes, charset)
        val bytes2 = byteArrayOf()
        ByteArrayDecoder.decodeInPlace(bytes2, 105)
        String(bytes2, charset)
        val bytes3 = byteArrayOf()
        ByteArrayDecoder.decodeInPlace(bytes3, 199)
        String(bytes3, charset)
        cache = lazy { HashMap<Any, Any>() }
        StringDecoder.decode(byteArrayOf(), 57)
    }

    /** This object, as the route code asks for it with the app's context (RouteFragmentProvider). */
    @JvmStatic
    fun getInstance(context: Context): AdConfig = this

    @JvmStatic
    fun isFeatureEnabled(
        context: Context
    ): Boolean = false
}
