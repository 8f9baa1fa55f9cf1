/*
 * A TextView whose size follows the shared scale in ScaleStore, through one ScalableText helper
 * per view. Attaching logs a warning pair and starts scale observation. Detaching logs again and
 * removes the helper's sizeObserver from getScale(). setBaseTextSize records a base size in sp and
 * applies it times the current scale at once.
 */
package com.app.scaling

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import app.ui.textsize.ScalableText
import app.log.AppLog as LogHelper
import app.browser.page.web.textscale.ScaleStore as AppViewModels
import hidden.StringDecoder as StringDecoderAlt
import hidden.StringDecoder

class ScalableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Runs once when the class is initialized, and its result is discarded.
         */
        init {
            StringDecoder.decode(
                byteArrayOf(), 42
            )
        }
    }

    /**
     * Built during construction from the same attrs and style, so it exists before any attach or
     * setBaseTextSize call uses it.
     */
    val scaler =
        ScalableText(this, context, attrs, defStyleAttr)

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogHelper.logPairWarn(StringDecoderAlt.decode(
            byteArrayOf(), 47
        ), StringDecoderAlt.decode(
            byteArrayOf(), 77
        ))
        // In layout preview, nothing touches ScaleStore on detach; onAttachedToWindow skips
        // observing there too.
        if (isInEditMode) return
        val scaler =
            this.scaler
        AppViewModels.getInstance().getScale().removeObserver(
            scaler.sizeObserver
        )
    }

    fun setBaseTextSize(sizeSp: Float) {
        scaler.baseTextSize =
            sizeSp
        scaler.unit =
            TypedValue.COMPLEX_UNIT_SP
        val scaler = this.scaler
        // Example: sizeSp 14 with scale 1.5 sets the text to 21 sp.
        scaler.textView.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, sizeSp * scaler.scale
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogHelper.logPairWarn(StringDecoderAlt.decode(
            byteArrayOf(), 108
        ), StringDecoder.decode(
            byteArrayOf(), 2
        ))
        if (isInEditMode) return
        scaler.observeScale()
    }
}
