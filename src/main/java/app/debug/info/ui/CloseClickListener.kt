package app.debug.info.ui

import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder as ArrayMapFactory
import hidden.StringDecoder
import io.reactivex.rxjava3.functions.Function
import kotlin.math.absoluteValue

class CloseClickListener(private val interval: Long, private val key:String) : Function<Long, String> {

    override fun apply(lastClick: Long): String {
        val showInterval = if (interval > 0 && System.currentTimeMillis().minus(lastClick)
                .absoluteValue / 1000 < interval
        ) StringDecoder.decode(byteArrayOf(), 16) else StringDecoder.decode(byteArrayOf(), 195)
        val realInterval = if (interval != -1L) interval.toString() else TextDecoder.decode(byteArrayOf(), 104)
        val builder = ArrayMapFactory.builderOf(key)
        ArrayMapFactory.appendDecoded(byteArrayOf(), 168, builder, realInterval)
        return builder.apply {
            append(StringDecoder.decode(byteArrayOf(), 162))
            append(showInterval)
        }.toString()
    }
}
