package app.lifecycle.observe

import android.view.View
import app.rx.core.functions.ItemChangeListener

class ViewClickAction(
    private val action: Function1<View, Unit>,
    private val view: View
) : ItemChangeListener<Unit?> {
    override fun accept(unit: Unit?) {
        action.invoke(view)
    }
}
