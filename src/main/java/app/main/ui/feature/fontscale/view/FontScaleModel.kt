/*
 * Scales the text from its inflated size by a factor chosen from the level.
 */
package app.main.ui.feature.fontscale.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * The preview of the font dialog in mode 0 (ChoiceDialog, FontScaleSeekBarListener): a text drawn at the size of the
 * chosen level 0..2, scaled as FontScaleManager scales the app's text (1.0/1.2/1.3). Written from those callers.
 */
class FontScaleModel(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    /**
     * Captured once, in pixels, so repeated calls never compound. For example, level 2 on a 40px
     * base gives 52px every time.
     */
    private val baseSize = textSize

    fun setTextFontScale(level: Int) {
        // Any level other than 1 or 2, including negative ones, falls back to the base size.
        val scale = when (level) {
            1 -> 1.2f
            2 -> 1.3f
            else -> 1.0f
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, baseSize * scale)
    }
}
