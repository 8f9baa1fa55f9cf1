/*
 * A button whose text size follows a shared scale: it keeps a base size and shows base times the
 * helper's scale, observing scale changes only while attached.
 */
package com.zenlavia.provider

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import app.browser.page.web.textscale.ScaleStore
import app.ui.textsize.ScalableText

class AutoSizeButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0
) : AppCompatButton(context, attrs, defStyleAttrs) {

    val helper: ScalableText = ScalableText(this, context, attrs, defStyleAttrs)

    /**
     * Example: a size of 14 with a scale of 1.5 displays 21sp, while 14 is kept as the base.
     */
    fun setBaseTextSize(size: Float) {
        helper.baseTextSize = size
        helper.unit = TypedValue.COMPLEX_UNIT_SP
        helper.textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            size * helper.scale
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Edit mode (the layout preview) skips observing the shared scale store.
        if (!isInEditMode) helper.observeScale()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        if (!isInEditMode)
            // Unregisters the observer that onAttachedToWindow registered, so a detached button
            // stops receiving scale updates.
            ScaleStore.getInstance().getScale().removeObserver(helper.sizeObserver)
    }
}
