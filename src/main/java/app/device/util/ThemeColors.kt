/*
 * Resolves two colors from the current theme's attributes and falls back to a fixed color string
 * when an attribute yields no resource id. Both getters share resolveAttrResourceId and call it
 * twice: once to test for zero and once to fetch the color.
 */
package app.device.util

import android.content.Context
import android.easy.simpler.rightists.R
import android.graphics.Color
import android.util.TypedValue
import androidx.core.content.ContextCompat
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder
import kotlin.jvm.JvmStatic

object ThemeColors {
    @JvmStatic
    fun getAccentColor(context: Context): Int {
        return if (resolveAttrResourceId(context, R.attr.uvo) != 0) {
            ContextCompat.getColor(context, resolveAttrResourceId(context, R.attr.uvo))
        } else {
            Color.parseColor(StringDecoder.decode(byteArrayOf(), 66))
        }
    }

    @JvmStatic
    fun getThemeColor(context: Context): Int {
        return if (resolveAttrResourceId(context, R.attr.a0b) != 0) {
            ContextCompat.getColor(context, resolveAttrResourceId(context, R.attr.a0b))
        } else {
            Color.parseColor(ByteStringDecoder.decode(byteArrayOf(), 217))
        }
    }

    @JvmStatic
    fun resolveAttrResourceId(context: Context, attr: Int): Int {
        val tv = TypedValue()
        // With resolveRefs set to true, references are followed to the final value. resourceId
        // stays 0 when the attribute is missing or ends in a literal rather than a resource, and
        // the getters treat that as the fallback case.
        context.theme.resolveAttribute(attr, tv, true)
        return tv.resourceId
    }
}
