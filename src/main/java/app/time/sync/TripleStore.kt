/*
 * Keeps a triple of longs in the shared preference store as one string under a key the caller
 * supplies, and rebuilds it as a ClockCheck. saveTriple joins pendingCount, wallClockBase and
 * elapsedBase with "|" separators. parseTriple reads the string back and logs each stage. It
 * returns null when the value is missing, has the wrong number of fields or holds a non-numeric
 * field.
 */
package app.time.sync

import app.cache.prefs.SharedStore.getString
import app.cache.prefs.SharedStore.putString
import app.time.sync.ClockCheck as Instance
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder as BuilderStringDecoder
import app.sysinfo.CloseClickListener
import hidden.StringDecoder

public object TripleStore {

    init {
        // Decoded values are discarded.
        StringDecoder.decode(byteArrayOf(), 28)
        ByteStringDecoder.decode(byteArrayOf(), 192)
        StringDecoder.decode(byteArrayOf(), 110)
        ByteStringDecoder.decode(byteArrayOf(), 175)
    }

    public fun parseTriple(url: String): Instance? {

        CloseClickListener.value.info(
            StringDecoder.decode(byteArrayOf(), 246),
            ByteStringDecoder.decode(byteArrayOf(), 58) + url
        )

        // An absent key yields the empty default, which the next check treats as nothing saved.
        val sixthPageScrollListener = getString(url, "")
        CloseClickListener.value.info(
            ByteStringDecoder.decode(byteArrayOf(), 23),
            StringDecoder.decode(byteArrayOf(), 144) + sixthPageScrollListener
        )

        if (sixthPageScrollListener.isEmpty()) {
            CloseClickListener.value.info(
                ByteStringDecoder.decode(byteArrayOf(), 79),
                ByteStringDecoder.decode(byteArrayOf(), 15)
            )
            return null
        }

        val sixthPageScrollListener5 = sixthPageScrollListener.split(*arrayOf<String>())
        // Exactly three fields are required; any other count is logged together with the count and
        // rejected.
        if (sixthPageScrollListener5.size != 3) {
            CloseClickListener.value.info(
                StringDecoder.decode(byteArrayOf(), 189),
                BuilderStringDecoder.appendAndBuild(
                    byteArrayOf(), 170,
                    StringBuilder().append(ByteStringDecoder.decode(byteArrayOf(), 237)).append(sixthPageScrollListener5.size)
                )
            )
            return null
        }

        // toLongOrNull turns a non-numeric or out-of-range field into null instead of throwing.
        val evalFunSeven = sixthPageScrollListener5[0].toLongOrNull()
        val h = sixthPageScrollListener5[1].toLongOrNull()
        val hPrevious = sixthPageScrollListener5[2].toLongOrNull()

        // One unparsable field rejects the whole record, so no partly filled ClockCheck is
        // returned.
        if (evalFunSeven == null || h == null || hPrevious == null) {
            CloseClickListener.value.info(
                ByteStringDecoder.decode(byteArrayOf(), 14),
                StringDecoder.decode(byteArrayOf(), 173)
            )
            return null
        }

        val triple = Instance()
        triple.pendingCount = evalFunSeven
        triple.wallClockBase = h
        triple.elapsedBase = hPrevious

        CloseClickListener.value.info(
            ByteStringDecoder.decode(byteArrayOf(), 60),
            ByteStringDecoder.decode(byteArrayOf(), 93)+
                    triple
        )
        return triple
    }

    /**
     * Stores triple under the key dataString, logging the key and the triple before writing.
     */
    public fun saveTriple(dataString: String, triple: Instance): Boolean {
        val tag = StringDecoder.decode(byteArrayOf(), 94)
        val builder = StringBuilder()
        BuilderStringDecoder.appendWithValue(byteArrayOf(), 8, builder, dataString)
        CloseClickListener.value.info(
            tag,
            builder.append(StringDecoder.decode(byteArrayOf(), 58)).append(triple).toString()
        )

        // For example, pendingCount 5, wallClockBase 1000 and elapsedBase 200 are stored as
        // "5|1000|200".
        putString(
            dataString,
            "${triple.pendingCount}|${triple.wallClockBase}|${triple.elapsedBase}"
        )
        // The result is always true, so a failed write is never reported to the caller.
        return true
    }
}
