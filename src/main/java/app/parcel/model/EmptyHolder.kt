/*
 * Models a stateless value: all EmptyHolder instances compare equal, and toString builds its text
 * by passing the fixed values 0 and null to StringDecoder helpers that append to the builder.
 */
package app.parcel.model

import hidden.StringDecoder as StringCodec
import hidden.StringDecoder as TextFormatter

public class EmptyHolder {
    override fun toString(): String {
        return buildString {
            TextFormatter.appendIntField(byteArrayOf(), 139, this, 0)
            TextFormatter.appendObjectField(byteArrayOf(), 88, this, null)
            TextFormatter.appendStringField(byteArrayOf(), 69, this, null)
            append(StringCodec.decode(byteArrayOf(), 92)).append(null as String?).append(')')
        }
    }

    // The same for every instance, as any two are equal.
    override fun hashCode(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Only the type decides equality, since there are no fields to compare.
        if (other !is EmptyHolder) return false
        return true
    }
}
