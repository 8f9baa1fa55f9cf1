/*
 * Holds spannable text and passes each keyword's match range to a caller-supplied action.
 */
package app.ledger.records

import android.text.SpannableString

class SpanHighlighter {
    var text = SpannableString("")

    fun highlightMatches(action: (Int, Int) -> Unit, vararg keywords: String) {
        keywords.forEach { keyword ->
            if (keyword.isEmpty()) {
                return@forEach
            }

            // Only the first match is used: "ab" in "abab" gives 0..2 once.
            val start = text.indexOf(keyword)
            if (start < 0) {
                return@forEach
            }

            action(start, start + keyword.length)
        }
    }
}
