/*
 * Builds an ordered map of decoded key and alias strings, copies its keys into a list in the same
 * order, and provides a mutable name map that starts empty.
 */
package ad.settings

import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

abstract class AdParamAliases {
    @JvmField
    val aliases: LinkedHashMap<String, String> = linkedMapOf(
        StringDecoder.decode(byteArrayOf(), 62) to StringDecoder.decode(byteArrayOf(), 31),
        StringDecoder.decode(byteArrayOf(), 176) to StringCipher.decode(byteArrayOf(), 154),
        StringDecoder.decode(byteArrayOf(), 175) to StringCipher.decode(byteArrayOf(), 200),
        StringDecoder.decode(byteArrayOf(), 31) to StringCipher.decode(byteArrayOf(), 58),
        StringCipher.decode(byteArrayOf(), 73) to StringCipher.decode(byteArrayOf(), 208),
    )

    /**
     * A copy taken at construction, in the map's insertion order, so later changes to aliases do
     * not appear in this list.
     */
    @JvmField
    val keys: List<String> = aliases.keys.toList()

    @JvmField
    val resolvedNames = HashMap<String, String>()

}
