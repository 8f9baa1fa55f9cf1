// Stand-in for the popup-queue library (popup.core.queue), which no reachable registry serves: popups are shown
// one at a time, the highest priority first; the next one is shown when the popup before it is gone (its result
// stream ends). Written from its caller ChoiceDialog.newInstance (dialog.enqueueShow(fm, tag).withCallback(...)).
package popup.core.queue

import androidx.lifecycle.Lifecycle
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.functions.Functions

object PopupQueue {
    private val pending = ArrayList<ShowRequest<*>>()
    private var showing: ShowRequest<*>? = null

    fun enqueue(request: ShowRequest<*>) {
        pending.add(request)
        pending.sortByDescending { it.priority }
        showNext()
    }

    internal fun finished(request: ShowRequest<*>) {
        if (showing === request) showing = null
        showNext()
    }

    private fun showNext() {
        if (showing != null || pending.isEmpty()) return
        val next = pending.removeAt(0)
        showing = next
        next.show()
    }
}

/**
 * A popup waiting in [PopupQueue]: [show] shows it and hands back its results; a popup whose [lifecycle] (if any)
 * is destroyed by its turn is skipped.
 */
class ShowRequest<T : Any>(private val lifecycle: Lifecycle?, private val showAction: () -> Observable<T>) {
    var priority = 0
        private set
    var mode = 0
        private set
    private var callback: Consumer<in T> = Functions.emptyConsumer()

    fun withCallback(callback: Consumer<in T>?, priority: Int, mode: Int): ShowRequest<T> {
        if (callback != null) this.callback = callback
        this.priority = priority
        this.mode = mode
        PopupQueue.enqueue(this)
        return this
    }

    internal fun show() {
        if (lifecycle?.currentState == Lifecycle.State.DESTROYED) {
            PopupQueue.finished(this)
            return
        }
        // A popup that can't be shown (its manager has saved its state) leaves its turn to the next one
        Observable.defer(showAction)
            .doFinally { PopupQueue.finished(this) }
            .subscribe(callback, Functions.emptyConsumer())
    }
}
