/*
 * Shows a blank strip exactly as tall as the top system-window inset. The insets are recorded on
 * the first delivery that carries a positive top value and are never overwritten afterwards.
 * onMeasure reads the stored top value as the view's height.
 */
package com.zenlavia.provider

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import app.log.AppLog
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class StatusBarInsetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * Holds the captured insets and starts all zero, so the view measures 0 tall until insets
     * arrive.
     */
    private val systemInsets = Rect()
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // Capture happens only while the stored top is 0 or less. Once it is positive, later
        // insets are ignored and passed through untouched.
        if (systemInsets.top <= 0) {
            systemInsets.left = insets.systemWindowInsetLeft
            systemInsets.top = insets.systemWindowInsetTop
            systemInsets.right = insets.systemWindowInsetRight
            systemInsets.bottom = insets.systemWindowInsetBottom
        } else {
            return insets
        }
        AppLog.logDebugMessage("${TextDecoder.decode(byteArrayOf(), 10)}$systemInsets${StringDecoder.decode(byteArrayOf(), 100)}${hashCode()}${TextDecoder.decode(byteArrayOf(), 196)}${insets.isConsumed}")
        // A relayout is requested only when the new top differs from the current measured height.
        // The insets are returned as received, so other views still see them.
        if (systemInsets.top != measuredHeight) requestLayout()
        return insets
    }

    /**
     * The width is taken from the spec size whatever its mode, and the height spec is ignored.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        MeasureSpec.getMode(widthMeasureSpec)
        MeasureSpec.getSize(widthMeasureSpec)
        // height always follows the top system inset
        setMeasuredDimension(widthSize, systemInsets.top)
    }

    companion object {
        init {
            // decoded once when the class loads; the result is not kept
            StringDecoder.decode(byteArrayOf(), 228)
        }
    }
}
