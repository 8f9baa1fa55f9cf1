/*
 * The date is reset before the callback runs, so anything the callback reads from the panel
 * already sees the current time.
 */
package app.fragment.callbacks

import android.view.View
import com.lanbetec.DateHeaderView
import java.util.Date

/** The date panel's cancel button: resets the picked date to now and hands -1 (nothing picked) to the callback. */
class ResetTimeClickListener(private val view: DateHeaderView) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.currentDate = Date()
        view.clickCallback(-1L)
    }
}
