/*
 * Reads brightnessPercent at click time, so the callback gets the value shown when pressed;
 * DecrementClickListener sends DEFAULT_VALUE instead.
 */
package app.fragment.callbacks

import android.view.View
import com.telsavo.BrightnessView

/**
 * The brightness panel's value button: hands the chosen percentage to the panel's callback. Written from its user
 * (com.telsavo.BrightnessView).
 */
class ValueClickListener(private val view: BrightnessView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.callback.invoke(view.brightnessPercent)
    }
}
