/*
 * LinearLayout that writes a debug log pair for down, move, up, cancel and outside touches
 * reaching its own onTouchEvent, and claims those events by returning true. Because DOWN is
 * consumed, the framework keeps sending the rest of that gesture here, which is what lets MOVE and
 * UP be logged. Any other action, and a null event, goes to the default LinearLayout handling.
 */
package com.lanbetec

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout
import hidden.StringDecoder
import app.log.AppLog
import hidden.StringDecoder as TextDecoder

class TouchLoggingLayout : LinearLayout {
    constructor(context: Context?) : super(context)

    /**
     * Layout inflation uses this two-argument form.
     */
    constructor(context: Context?, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    // Logs the known touch actions and consumes them; anything else goes to the default handling.
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // The raw action is matched rather than actionMasked, so a second finger's pointer down or
        // up carries index bits and falls to the else branch.
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> AppLog.logPairDebug(
                StringDecoder.decode(
                    byteArrayOf(), 131),
                StringDecoder.decode(
                    byteArrayOf(), 46))

            // Move entries append x and y, which are in this view's own coordinates.
            MotionEvent.ACTION_MOVE -> AppLog.logPairDebug(
                StringDecoder.decode(
                    byteArrayOf(), 225),
                TextDecoder.decode(
                    byteArrayOf(), 71) + event.x + StringDecoder.decode(
                    byteArrayOf(), 233) + event.y
            )

            MotionEvent.ACTION_UP -> AppLog.logPairDebug(
                TextDecoder.decode(
                    byteArrayOf(), 135),
                TextDecoder.decode(
                    byteArrayOf(), 163))

            MotionEvent.ACTION_CANCEL -> AppLog.logPairDebug(
                TextDecoder.decode(
                    byteArrayOf(), 75),
                TextDecoder.decode(
                    byteArrayOf(), 216))

            MotionEvent.ACTION_OUTSIDE -> AppLog.logPairDebug(
                TextDecoder.decode(
                    byteArrayOf(), 212),
                StringDecoder.decode(
                    byteArrayOf(), 253))

            else -> return super.onTouchEvent(event)
        }
        return true
    }

    /**
     * Only forwards to LinearLayout, so parents are told about disallowed interception exactly as
     * without this override.
     */
    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
