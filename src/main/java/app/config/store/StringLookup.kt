/*
 * Maps a string key to a string value, or to null when the key is not known. resolve switches on
 * the key's hash code, checks the key for exact equality against a decoded candidate, and on a
 * match rebuilds the value with unmask. Each branch passes a freshly created array to unmask, so
 * the in-place rewriting inside unmask never changes what a later call sees. The init block runs
 * once, when the object is first used, and before any resolve call.
 */
package app.config.store

import hidden.StringDecoder as StringCipher
import hidden.StringDecoder

/**
 * A Kotlin object, so there is one shared instance and no per-caller state. The only state touched
 * is whatever the decoder keeps, because resolve and unmask work on local arrays.
 */
object StringLookup {

    /**
     * Calls decode 47 times and throws every result away, so this block matters only for any
     * effect decode itself has. It runs once on first access to StringLookup, before the first
     * resolve call.
     */
    init {
        StringDecoder.decode(byteArrayOf(-9), 217)
        StringCipher.decode(byteArrayOf(), 75)
        StringCipher.decode(byteArrayOf(), 159)
        StringDecoder.decode(byteArrayOf(-62), 77)
        StringDecoder.decode(byteArrayOf(35), 61)
        StringDecoder.decode(byteArrayOf(40), 97)
        StringDecoder.decode(byteArrayOf(-101), 62)
        StringDecoder.decode(byteArrayOf(124), 162)
        StringDecoder.decode(byteArrayOf(), 18)
        StringCipher.decode(byteArrayOf(), 230)
        StringCipher.decode(byteArrayOf(), 160)
        StringCipher.decode(byteArrayOf(), 111)
        StringCipher.decode(byteArrayOf(), 234)
        StringCipher.decode(byteArrayOf(), 148)
        StringCipher.decode(byteArrayOf(), 205)
        StringDecoder.decode(byteArrayOf(85), 43)
        StringCipher.decode(byteArrayOf(), 156)
        StringDecoder.decode(byteArrayOf(75), 223)
        StringDecoder.decode(byteArrayOf(-10), 180)
        StringDecoder.decode(byteArrayOf(105), 47)
        StringCipher.decode(byteArrayOf(), 192)
        StringCipher.decode(byteArrayOf(), 185)
        StringDecoder.decode(byteArrayOf(-32), 245)
        StringDecoder.decode(byteArrayOf(15, 62), 39)
        StringDecoder.decode(byteArrayOf(), 140)
        StringCipher.decode(byteArrayOf(), 81)
        StringDecoder.decode(byteArrayOf(), 79)
        StringDecoder.decode(byteArrayOf(), 129)
        StringCipher.decode(byteArrayOf(), 101)
        StringCipher.decode(byteArrayOf(), 90)
        StringCipher.decode(byteArrayOf(), 168)
        StringCipher.decode(byteArrayOf(), 154)
        StringCipher.decode(byteArrayOf(), 98)
        StringDecoder.decode(byteArrayOf(-47, -29), 6)
        StringCipher.decode(byteArrayOf(), 128)
        StringCipher.decode(byteArrayOf(), 224)
        StringDecoder.decode(byteArrayOf(-109, -95), 158)
        StringDecoder.decode(byteArrayOf(), 239)
        StringCipher.decode(byteArrayOf(), 149)
        StringCipher.decode(byteArrayOf(), 115)
        StringDecoder.decode(byteArrayOf(85, 103), 201)
        StringDecoder.decode(byteArrayOf(15, 59), 39)
        StringCipher.decode(byteArrayOf(), 134)
        StringCipher.decode(byteArrayOf(), 73)
        StringDecoder.decode(byteArrayOf(), 16)
        StringCipher.decode(byteArrayOf(), 102)
        StringDecoder.decode(byteArrayOf(), 128)
    }

    // Dispatches on the key's hash code, confirms the key, then unmasks the stored value.
    fun resolve(key: String): String? {
        // The hash code only narrows the search to one branch. The equality test inside the branch
        // confirms the match, so two keys with the same hash cannot return each other's value. A
        // key whose hash is not listed skips the when entirely, because there is no else branch.
        when (key.hashCode()) {
            // The candidate key is decoded again on every call and is not cached. A match returns
            // at once, and a failed equality check falls through to the final return null, not to
            // another branch.
            3087 -> if (key == StringDecoder.decode(byteArrayOf(), 50)) return unmask(byteArrayOf(), 7, 167)
            3088 -> if (key == StringCipher.decode(byteArrayOf(), 220)) return unmask(byteArrayOf(), 4, 127)
            3118 -> if (key == StringDecoder.decode(byteArrayOf(), 200)) return unmask(byteArrayOf(), 11, 210)
            3119 -> if (key == StringCipher.decode(byteArrayOf(), 117)) return unmask(byteArrayOf(), 3, 219)
            3149 -> if (key == StringCipher.decode(byteArrayOf(), 187)) return unmask(byteArrayOf(), 7, 71)
            3150 -> if (key == StringDecoder.decode(byteArrayOf(84, 102), 54)) return unmask(byteArrayOf(), 3, 79)
            3180 -> if (key == StringDecoder.decode(byteArrayOf(-61, -14), 107)) return unmask(byteArrayOf(), 6, 4)
            3181 -> if (key == StringCipher.decode(byteArrayOf(), 203)) return unmask(byteArrayOf(), 3, 1)
            3211 -> if (key == StringCipher.decode(byteArrayOf(), 136)) return unmask(byteArrayOf(), 14, 189)
            3212 -> if (key == StringCipher.decode(byteArrayOf(), 219)) return unmask(byteArrayOf(), 4, 24)
            3242 -> if (key == StringCipher.decode(byteArrayOf(), 248)) return unmask(byteArrayOf(), 11, 231)
            3243 -> if (key == StringCipher.decode(byteArrayOf(), 132)) return unmask(byteArrayOf(), 3, 239)
            3273 -> if (key == StringCipher.decode(byteArrayOf(), 148)) return unmask(byteArrayOf(), 13, 16)
            3304 -> if (key == StringCipher.decode(byteArrayOf(), 71)) return unmask(byteArrayOf(), 14, 74)
            3335 -> if (key == StringDecoder.decode(byteArrayOf(), 168)) return unmask(byteArrayOf(), 9, 50)
            3366 -> if (key == StringDecoder.decode(byteArrayOf(), 208)) return unmask(byteArrayOf(), 4, 113)
            3397 -> if (key == StringDecoder.decode(byteArrayOf(), 216)) return unmask(byteArrayOf(), 2, 191)
            3428 -> if (key == StringDecoder.decode(byteArrayOf(), 48)) return unmask(byteArrayOf(), 6, 248)
            3707 -> if (key == StringCipher.decode(byteArrayOf(), 223)) return unmask(byteArrayOf(), 10, 241)
            101 -> if (key == StringDecoder.decode(byteArrayOf(83), 3)) return unmask(byteArrayOf(), 8, 23)
            102 -> if (key == StringCipher.decode(byteArrayOf(), 225)) return unmask(byteArrayOf(), 11, 10)
            103 -> if (key == StringCipher.decode(byteArrayOf(), 25)) return unmask(byteArrayOf(), 13, 117)
            104 -> if (key == StringDecoder.decode(byteArrayOf(-24), 12)) return unmask(byteArrayOf(), 8, 125)
            105 -> if (key == StringDecoder.decode(byteArrayOf(57), 26)) return unmask(byteArrayOf(), 10, 64)
            106 -> if (key == StringDecoder.decode(byteArrayOf(0), 109)) return unmask(byteArrayOf(), 8, 115)
            107 -> if (key == StringDecoder.decode(byteArrayOf(-21), 196)) return unmask(byteArrayOf(), 12, 141)
            108 -> if (key == StringCipher.decode(byteArrayOf(), 77)) return unmask(byteArrayOf(), 13, 231)
            109 -> if (key == StringDecoder.decode(byteArrayOf(109), 152)) return unmask(byteArrayOf(), 13, 28)
            110 -> if (key == StringDecoder.decode(byteArrayOf(-100), 233)) return unmask(byteArrayOf(), 8, 232)
            111 -> if (key == StringCipher.decode(byteArrayOf(), 71)) return unmask(byteArrayOf(), 12, 131)
            112 -> if (key == StringCipher.decode(byteArrayOf(), 215)) return unmask(byteArrayOf(), 12, 1)
            113 -> if (key == StringCipher.decode(byteArrayOf(), 248)) return unmask(byteArrayOf(), 10, 86)
            114 -> if (key == StringCipher.decode(byteArrayOf(), 201)) return unmask(byteArrayOf(), 14, 43)
            115 -> if (key == StringDecoder.decode(byteArrayOf(-31), 89)) return unmask(byteArrayOf(), 11, 99)
            116 -> if (key == StringDecoder.decode(byteArrayOf(-28), 146)) return unmask(byteArrayOf(), 10, 25)
            117 -> if (key == StringCipher.decode(byteArrayOf(), 134)) return unmask(byteArrayOf(), 8, 160)
            118 -> if (key == StringDecoder.decode(byteArrayOf(118), 192)) return unmask(byteArrayOf(), 11, 72)
            119 -> if (key == StringCipher.decode(byteArrayOf(), 69)) return unmask(byteArrayOf(), 13, 95)
            120 -> if (key == StringDecoder.decode(byteArrayOf(122), 1)) return unmask(byteArrayOf(), 6, 169)
            121 -> if (key == StringDecoder.decode(byteArrayOf(105), 66)) return unmask(byteArrayOf(), 9, 201)
            122 -> if (key == StringDecoder.decode(byteArrayOf(-118), 158)) return unmask(byteArrayOf(), 11, 149)
            3056 -> if (key == StringDecoder.decode(byteArrayOf(71, 118), 171)) return unmask(byteArrayOf(), 9, 188)
            3057 -> if (key == StringCipher.decode(byteArrayOf(), 151)) return unmask(byteArrayOf(), 3, 70)
            3058 -> if (key == StringCipher.decode(byteArrayOf(), 134)) return unmask(byteArrayOf(), 3, 56)
            3059 -> if (key == StringCipher.decode(byteArrayOf(), 118)) return unmask(byteArrayOf(), 5, 54)
            3060 -> if (key == StringDecoder.decode(byteArrayOf(19, 38), 41)) return unmask(byteArrayOf(), 4, 73)
            3061 -> if (key == StringDecoder.decode(byteArrayOf(), 76)) return unmask(byteArrayOf(), 5, 46)
            3062 -> if (key == StringDecoder.decode(byteArrayOf(-121, -80), 203)) return unmask(byteArrayOf(), 5, 71)
            3063 -> if (key == StringCipher.decode(byteArrayOf(), 75)) return unmask(byteArrayOf(), 6, 67)
            3064 -> if (key == StringDecoder.decode(byteArrayOf(), 12)) return unmask(byteArrayOf(), 8, 137)
        }
        // Reached when no branch matched, or when a branch's hash matched but its equality check
        // failed. Callers must handle null as the not-found result.
        return null
    }

    // XORs each byte with its predecessor from the given index down to 1, then XORs the first byte with the key.
    private fun unmask(bytes: ByteArray, start: Int, key: Int): String {
        // start must be at least 1 and below bytes.size, because the loop reads bytes[start] and
        // bytes[start - 1] before any bounds check.
        var index = start
        while (true) {
            val previous = index - 1
            // Walking downward means each byte is combined with a predecessor that has not been
            // rewritten yet. For bytes [5, 3, 6] with start 2, bytes[2] becomes 6 xor 3 = 5 and
            // then bytes[1] becomes 3 xor 5 = 6. Walking upward would combine bytes with values
            // that had already been rewritten and give different output.
            bytes[index] = (bytes[index].toInt() xor bytes[previous].toInt()).toByte()
            // The loop stops right after rewriting index 1, when previous is 0, so bytes[0] is
            // never combined with a neighbour.
            if (1 > previous) {
                // Only the first byte uses the key. Continuing the example with key 1, bytes[0]
                // becomes 5 xor 1 = 4, so the array ends as [4, 6, 5]. Because the key is an Int,
                // only its low 8 bits survive the toByte conversion.
                bytes[0] = (bytes[0].toInt() xor key).toByte()
                // The whole array, including bytes above start, is decoded as UTF-8. Bytes past
                // start are passed through unchanged.
                return String(bytes, Charsets.UTF_8)
            }
            index = previous
        }
    }
}
