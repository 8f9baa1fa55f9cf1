package app.widget.model

import app.core.text.codec.bytes.ByteStringDecoder
import com.vfw.strings.StringDecoder

data class GuardedAction(@JvmField val position: Int, @JvmField val predicate: () -> Boolean) {
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), 182) + position + ByteStringDecoder.decode(
            byteArrayOf(),
            121
        ) + predicate + ")"
}
