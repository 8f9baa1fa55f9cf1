/*
 * A FrameLayout that reports every touch event to up to three optional callbacks before
 * dispatching it as usual. The callbacks cannot consume the event or change where it goes.
 */
package com.zenlavia.provider

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class TouchInterceptLayout(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    var customizeTouchListener: (() -> Unit)? = null

    @Suppress("MemberVisibilityCanBePrivate")
    var customizeTouchListener2: ((ev: MotionEvent?) -> Unit)? = null

    var customizeTouchListener1: (() -> Unit)? = null

    /**
     * The callbacks run in a fixed order: the first no-argument listener, then the second, then
     * the one taking the event. The result is always whatever FrameLayout's own dispatch returns.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        customizeTouchListener?.invoke()
        customizeTouchListener1?.invoke()
        customizeTouchListener2?.invoke(ev)
        return super.dispatchTouchEvent(ev)
    }
}
