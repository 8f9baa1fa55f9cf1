/*
 * Guards the submit click on the typed name.
 */
package app.fragment.callbacks

import android.view.View
import app.wifi.binding.InputScreen
import com.ui.DayEventView

/** The event panel's submit button: once a name is typed, hands 1 to the panel's click event (the date step). */
class SubmitClickListener(private val binding: InputScreen, private val view: DayEventView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null, empty or whitespace-only name such as "  " drops the click without sending
        // anything.
        if (binding.nameText.text.isNullOrBlank()) return
        view.clickListener(1)
    }
}
