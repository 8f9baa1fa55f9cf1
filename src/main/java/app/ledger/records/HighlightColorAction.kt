/*
 * Colours the range start to end of the highlighter's text; exclusive flags keep text typed at
 * either edge uncoloured.
 */
package app.ledger.records

import android.text.Spanned
import android.text.style.ForegroundColorSpan

class HighlightColorAction(val highlighter: SpanHighlighter, val color: Int) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        highlighter.text.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
