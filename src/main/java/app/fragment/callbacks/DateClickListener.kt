/*
 * Reads the date at click time, so the callback gets the last one SetDateLambda stored from the
 * wheels.
 */
package app.fragment.callbacks

import android.view.View
import com.lanbetec.DateHeaderView

/** The date panel's confirm button: hands the picked date (epoch ms) to the panel's callback. */
class DateClickListener(private val view: DateHeaderView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.clickCallback(view.currentDate.time)
    }
}
