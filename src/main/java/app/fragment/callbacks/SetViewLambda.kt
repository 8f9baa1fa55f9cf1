/*
 * Stores the view it receives as the panel's contentView, replacing any view stored before.
 */
package app.fragment.callbacks

import android.view.View
import com.lanbetec.DateHeaderView

/** The picker's custom-layout callback: keeps the inflated layout as the panel's content view. */
class SetViewLambda(private val view: DateHeaderView) : (View) -> Unit {
    override fun invoke(contentView: View) {
        view.contentView = contentView
    }
}
