/*
 * Builds text colored in one foreground color from start to end.
 */
package app.text

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class ColoredTextBuilder {
    fun colorize(text: String, color: Int): SpannableStringBuilder {
        val spannable = SpannableStringBuilder()
        spannable.append(text)
        // With EXCLUSIVE_INCLUSIVE, text appended later also takes the color.
        spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }
}
