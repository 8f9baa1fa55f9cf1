/*
 * Supplies Gson with JSON names for fields. A field's SerializedName value is matched against
 * decoded strings and mapped to a name rebuilt by unchainXor, or resolved through AliasLookup. The
 * checks are chained with elvis operators, so the first non-null result wins.
 */
package ad.settings

import ad.AliasLookup
import com.google.gson.FieldNamingStrategy
import com.google.gson.annotations.SerializedName
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import java.lang.reflect.Field

class ViewClickBinder : FieldNamingStrategy {
    /**
     * Only annotations that are SerializedName are examined. If none of them yields a name,
     * field.name is returned, not the annotation's value.
     */
    override fun translateName(field: Field): String {
        return field.declaredAnnotations.toList().firstNotNullOfOrNull {
            if (it is SerializedName) {
                when (it.value) {
                    StringDecoder.decode(byteArrayOf(), 173) -> unchainXor(byteArrayOf(), 12, 10)
                    StringDecoder.decode(byteArrayOf(), 140) -> unchainXor(byteArrayOf(), 10, 9)
                    StringCipher.decode(byteArrayOf(), 16) -> unchainXor(byteArrayOf(), 9, 228)
                    StringCipher.decode(byteArrayOf(), 23) -> unchainXor(byteArrayOf(), 10, 9)
                    else -> null
                } ?: AliasLookup.resolve(it.value) ?: when (it.value) {
                    // Reached only when the first block has no match and AliasLookup.resolve
                    // returns null, so an alias from AliasLookup takes precedence over this block.
                    StringCipher.decode(byteArrayOf(), 250) -> unchainXor(byteArrayOf(), 8, 102)
                    StringDecoder.decode(byteArrayOf(), 19) -> unchainXor(byteArrayOf(), 13, 69)
                    StringCipher.decode(byteArrayOf(), 61) -> unchainXor(byteArrayOf(), 8, 69)
                    else -> null
                } ?: when (it.value) {
                    StringDecoder.decode(byteArrayOf(), 169) -> unchainXor(byteArrayOf(), 10, 248)
                    StringDecoder.decode(byteArrayOf(), 130) -> unchainXor(byteArrayOf(), 6, 29)
                    else -> null
                } ?: when (it.value) {
                    StringCipher.decode(byteArrayOf(), 227) -> unchainXor(byteArrayOf(), 7, 157)
                    StringDecoder.decode(byteArrayOf(), 187) -> unchainXor(byteArrayOf(), 8, 9)
                    else -> null
                }
            } else null
        } ?: field.name
    }

    /**
     * Undoes a chained XOR: bytes from [last] down to 1 are XORed with their predecessor,
     * then byte 0 with [key]; the result is read as UTF-8.
     */
    private fun unchainXor(bytes: ByteArray, last: Int, key: Int): String {
        // The loop runs backward so that each byte is XORed with its predecessor's still-scrambled
        // value. For example, with last = 2, byte 2 is XORed with byte 1, then byte 1 with byte 0.
        for (i in last downTo 1) {
            bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
        }
        // Byte 0 has no predecessor, so it is restored with key alone. The array is changed in
        // place before it is read as a string.
        bytes[0] = (bytes[0].toInt() xor key).toByte()
        return String(bytes, Charsets.UTF_8)
    }
}
