/*
 * Rx Consumer that ignores the Unit it receives and runs the stored action on the stored view.
 */
package app.lifecycle.observe

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

class ViewClickAction(
    private val action: Function1<View, Unit>,
    private val view: View
) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        action.invoke(view)
    }
}
