/*
 * Overwrites the panel's currentDate on every wheel change, and DateClickListener later reads
 * whatever was stored last.
 */
package app.fragment.callbacks

import com.lanbetec.DateHeaderView
import java.util.Date

/** The picker's wheel-change callback: keeps the date shown on the wheels as the panel's current date. */
class SetDateLambda(private val view: DateHeaderView) : (Date) -> Unit {
    override fun invoke(date: Date) {
        view.currentDate = date
    }
}
