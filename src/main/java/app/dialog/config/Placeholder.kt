package app.dialog.config

import hidden.StringDecoder
import hidden.StringDecoder as TextFormatter

class Placeholder {

    // Any two instances are equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Placeholder) return false

        return true
    }

    // The same for every instance, as any two are equal.
    override fun hashCode(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
        TextFormatter.appendIntField(byteArrayOf(), 131, builder, 0)
        TextFormatter.appendIntProperty(byteArrayOf(), 95, builder, 0)
        TextFormatter.appendObjectField(byteArrayOf(), 122, builder, null)
        return builder.append(StringDecoder.decode(byteArrayOf(), 74)).append(0).append(')').toString()
    }

}
