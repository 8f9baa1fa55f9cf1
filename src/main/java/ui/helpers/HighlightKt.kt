package ui.helpers

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt

/** The form callers use: text first, the keywords as an array. */
@JvmName("highlightKeywordArray")
internal fun highlightKeywords(text: String, keywords: Array<String>, @ColorInt color: Int) = text.highlightKeywords(*keywords, color = color)

internal fun String.highlightKeywords(
    vararg keywords: String?,
    @ColorInt color: Int
): SpannableString {
    return SpannableString(this).apply {
        if (color == 0) return this
        keywords.forEach { keyword ->
            keyword?.let {
                val start = this@highlightKeywords.indexOf(it)
                if (start >= 0) {
                    setSpan(ForegroundColorSpan(color), start, start + it.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                } else {
                    // Stops at the first keyword that does not occur in the text
                    return this
                }
            }
        }
    }
}
