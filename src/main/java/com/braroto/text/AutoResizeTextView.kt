package com.braroto.text

import android.content.Context
import android.easy.simpler.rightists.R
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import hidden.StringDecoder
import app.log.AppLog
import hidden.StringDecoder as TextDecoder

/**
 * A [TextView] that can adjust its text size to fit its space
 *
 */
class AutoResizeTextView : AppCompatTextView {
    /**
     * the size of text size before resize
     */
    private var originalTextSize = 0.toFloat()

    /**
     * The minimum text size constraint
     */
    private var minTextSize = 0.toFloat()

    /**
     * The Paint object using to analyze text size
     */
    private var paint: Paint? = null

    constructor(context: Context) : this(context, null)
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int = R.attr.fms) : super(
        context,
        attrs,
        defStyle
    ) {
        paint = Paint()
        val a = context.obtainStyledAttributes(
            attrs, intArrayOf(R.attr.zma),
            defStyle, 0
        )
        minTextSize = a.getDimension(0, MIN_TEXT_SIZE)
        //recycle styled attributes
        a.recycle()
        originalTextSize = textSize
        AppLog.logPairDebug(
            StringDecoder.decode(byteArrayOf(), 200),
            TextDecoder.decode(byteArrayOf(), 1) + originalTextSize +
                    TextDecoder.decode(byteArrayOf(), 154) + minTextSize
        )
    }

    /**
     * Calculate and resize text if needed
     *
     * @param text  input text
     * @param width view width
     */
    fun resizeText(text: String?, width: Int) {
        if (width <= 0 || text == null || text.length == 0) {
            return
        }
        val targetWidth = width - paddingLeft - paddingRight
        AppLog.logPairDebug(
            StringDecoder.decode(byteArrayOf(), 251),
            StringDecoder.decode(byteArrayOf(), 159) + targetWidth
        )

        paint?.set(getPaint()) //this way you don't modify your original paint

        paint?.textSize = originalTextSize
        var textWidth = paint?.measureText(text)!!
        if (textWidth <= targetWidth) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize)
            return
        }

        val start = minTextSize
        val end = originalTextSize

        var lowerTextSize = start
        var targetTextSize = end

        AppLog.logPairDebug(
            StringDecoder.decode(byteArrayOf(), 129),
            StringDecoder.decode(byteArrayOf(), 90) + targetTextSize +
                    TextDecoder.decode(byteArrayOf(), 160) + lowerTextSize
        )

        // Binary search for the largest text size whose width still fits
        while (targetTextSize - lowerTextSize > THRESHOLD) {
            val textSizeToTry =
                (targetTextSize + lowerTextSize) / 2
            paint?.textSize = textSizeToTry

            textWidth = paint?.measureText(text)!!
            if (textWidth < targetWidth) {
                lowerTextSize = textSizeToTry
            } else {
                /*
                If the text's width is not smaller than the width of our TextView,
                the proper size is less than the mid point of our low and target,
                so the current text size becomes the new target.
                 */
                targetTextSize = textSizeToTry
            }
        }
        AppLog.logPairDebug(
            TextDecoder.decode(byteArrayOf(), 225),
            TextDecoder.decode(byteArrayOf(), 38) + lowerTextSize
        )
        setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerTextSize)
    }

    public override fun onSizeChanged(
        w: Int,
        h: Int,
        oldw: Int,
        oldh: Int
    ) {
        if (w != oldw) {
            resizeText(text.toString(), w)
        }
    }

    public override fun onTextChanged(
        text: CharSequence,
        start: Int,
        lengthBefore: Int,
        lengthAfter: Int
    ) {
        resizeText(text.toString(), width)
    }

    fun setMinTextSize(minTextSize: Float) {
        this.minTextSize = minTextSize
    }

    companion object {
        private val TAG: String = TextDecoder.decode(byteArrayOf(), 251)

        /**
         * The minimum default text size constraint
         */
        private const val MIN_TEXT_SIZE: Float = 10f

        /**
         * precision at which the search for a fitting text size stops
         */
        private const val THRESHOLD = 0.5f
    }
}
