/*
 * Pushes each new scale into its ScalableText and resizes; for example, a base of 40px at 1.5
 * gives 60px.
 */
package app.ui.textsize

import androidx.lifecycle.Observer

class TextSizeObserver(val owner: ScalableText) : Observer<Float> {
    override fun onChanged(scale: Float) {
        owner.scale = scale
        owner.textView.setTextSize(owner.unit, owner.baseTextSize * scale)
    }
}
