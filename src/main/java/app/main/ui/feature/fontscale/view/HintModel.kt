/*
 * Builds its two text lines in code, stacked vertically with the time left above the warning. Each
 * setter replaces only its own line's text.
 */
package app.main.ui.feature.fontscale.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The countdown panel of the font dialog in mode 1 (ChoiceDialog): the time left of the enlarged font and a
 * warning line, set on each tick of the screen timer. Written from that caller.
 */
class HintModel(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Public, so callers may also style the lines; the setters below touch only the text.
     */
    val lastTimeView = TextView(context)
    val warnView = TextView(context)

    init {
        orientation = VERTICAL
        addView(lastTimeView)
        addView(warnView)
    }

    fun setLastTimeHint(hint: String) {
        lastTimeView.text = hint
    }

    fun setWarnHint(hint: String) {
        warnView.text = hint
    }
}
