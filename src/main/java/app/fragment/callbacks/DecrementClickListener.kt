/*
 * Ignores the panel's brightnessPercent and always passes the fixed DEFAULT_VALUE, whereas
 * ValueClickListener passes the current percentage.
 */
package app.fragment.callbacks

import android.view.View
import com.telsavo.BrightnessView

/**
 * The brightness panel's other button: hands the panel's callback DEFAULT_VALUE (0), which its users read as
 * "close without applying". Written from its user (com.telsavo.BrightnessView).
 */
class DecrementClickListener(private val view: BrightnessView) : View.OnClickListener {
    override fun onClick(v: View) {
        view.callback.invoke(BrightnessView.DEFAULT_VALUE)
    }
}
