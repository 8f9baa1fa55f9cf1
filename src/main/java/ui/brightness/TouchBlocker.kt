/*
 * Consumes every touch event, so the attached view never reacts to touch.
 */
package ui.brightness

import android.view.MotionEvent
import android.view.View

class TouchBlocker : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        // 拦截触摸事件，禁止任何触摸行为
        return true
    }

}
