/*
 * Models a stateless value like EmptyHolder: toString sends the fixed values 0 and null through
 * StringDecoder helpers, and every EmptyStub equals every other.
 */
package app.parcel.model

import hidden.StringDecoder as StringCodec
import hidden.StringDecoder as TextFormatter

public class EmptyStub {
    override fun toString(): String {
        return buildString {
            TextFormatter.appendNumberField(byteArrayOf(), 64, this, 0)
            TextFormatter.appendStringField(byteArrayOf(), 67, this, null)
            append(StringCodec.decode(byteArrayOf(), 208)).append(null as String?).append(')')
        }
    }

    // The same for every instance, as any two are equal.
    override fun hashCode(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An EmptyHolder is never equal here, even though both carry no state.
        if (other !is EmptyStub) return false
        return true
    }
}
