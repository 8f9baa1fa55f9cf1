/*
 * At construction, reads a config value under a decoded key, parses it as a JSON list of strings,
 * and stores one of two decoded names per inherited key in resolvedNames by list membership;
 * toString renders each key as alias:label from those names.
 */
package ad.settings

import hidden.StringDecoder as TextDecoder
import app.config.store.ConfigRepository
import hidden.StringDecoder
import app.cache.list.JsonCodec
import ad.settings.AdParamAliases as BaseAdConfig
import java.util.Locale

class KeywordLabels : BaseAdConfig() {

    private fun loadLabels() {
        // XOR-chained bytes, decoded in place
        val bytes = byteArrayOf()
        var i = 16
        // Walks down from index 16 to 1, XORing each byte with the still-unchanged byte before it,
        // then masks byte 0.
        while (bytes.isNotEmpty()) {
            val prev = i - 1
            bytes[i] = (bytes[i].toInt() xor bytes[prev].toInt()).toByte()
            if (1 > prev) break
            i = prev
        }
        if (bytes.isNotEmpty()) bytes[0] = (0xF9 xor bytes[0].toInt()).toByte()
        val raw = ConfigRepository.instance
            .getValue(String(bytes, Charsets.UTF_8))

        // A blank value or a null parse gives an empty list; entries are lowercased, so only
        // lowercase keys can match.
        val inactiveSet = if (raw.isNotEmpty()) {
            val parsed = JsonCodec.decodeList(raw, String::class.java)
            parsed?.map { it.lowercase(Locale.getDefault()) } ?: emptyList()
        } else {
            emptyList()
        }

        for (k in keys) {
            resolvedNames[k] = if (k in inactiveSet) StringDecoder.decode(byteArrayOf(), 163) else StringDecoder.decode(byteArrayOf(), 243)
        }
    }

    init { loadLabels() }

    override fun toString(): String {
        return keys.joinToString {
            val n = aliases[it] ?: it
            val s = resolvedNames[it].takeIf { v -> !v.isNullOrEmpty() } ?: TextDecoder.decode(byteArrayOf(), 25)
            val label = if (s == TextDecoder.decode(byteArrayOf(), 131)) {
                StringDecoder.decode(byteArrayOf(), 107)
            } else {
                TextDecoder.decode(byteArrayOf(), 51)
            }
            "$n:$label"
        }
    }
}
