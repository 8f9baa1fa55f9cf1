/*
 * Once the current text splits into several parts on a separator, incoming text is shortened by
 * the second part's length.
 */
package app.ledger.records

import android.text.InputFilter
import android.text.Spanned
import hidden.StringDecoder

object SuffixTrimFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        if ("" == source.toString()) {
            // deleting
            return null
        }
        val destStr = dest.toString().split(StringDecoder.decode(byteArrayOf(), 67))
        if (destStr.size > 1) {
            val dp = destStr[1].length + 1 - 1
            if (dp > 0) {
                // Second part length 2 and source 0..5 keep 0..3; maxOf keeps the end from going
                // below start.
                return source.subSequence(start, maxOf(start, end - dp))
            }
        }
        return null
    }
}
