/*
 * Always passes the code 0, with no check on the panel's input; SubmitClickListener sends 1 only
 * after its check.
 */
package app.fragment.callbacks

import android.view.View
import com.ui.DayEventView

/** The event panel's cancel button: hands 0 to the panel's click event (the countdown screen closes the panel). */
class IntClickListener(private val view: DayEventView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.clickListener(0)
    }
}
