package app.lifecycle.observe

import android.view.View
import io.reactivex.rxjava3.functions.Consumer

/**
 * Calls the click listener with the view for every emitted item.
 */
internal class ViewClickConsumer(private val listener: View.OnClickListener, private val view: View) :
    Consumer<Unit> {
    override fun accept(item: Unit) {
        listener.onClick(view)
    }
}
