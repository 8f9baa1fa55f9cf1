package app.ledger.records

import android.text.Spannable
import android.text.style.AbsoluteSizeSpan

/**
 * SpanSizer — 给 SpanHighlighter 文本的 [start, end) 区间设置绝对字号（单位 dp）。
 */
class SpanSizer(private val target: SpanHighlighter, val textSize: Int) : (Int, Int) -> Unit {
    override fun invoke(start: Int, end: Int) {
        target.text.setSpan(AbsoluteSizeSpan(textSize, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
