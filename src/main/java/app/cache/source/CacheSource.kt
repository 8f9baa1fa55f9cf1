/*
 * Turns a dialog fragment into a source of results. Callers show it and subscribe to the returned
 * Observable, while the dialog pushes results through one shared, lazily built emitter. Each new
 * show redirects that emitter to a fresh source.
 */
package app.cache.source

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import io.reactivex.rxjava3.core.Observable
import popup.core.queue.ShowRequest

/**
 * A binding dialog that hands back a result of type [T]: [showDialog] shows it and returns the results
 * the dialog reports with [setResultCode]; the emitter from [createFactory] completes them when the dialog is
 * destroyed (PageCacheSource binds it to the dialog's lifecycle).
 * Written from its callers (PageCacheSource and the dialogs that extend it, and the code that shows them).
 */
abstract class CacheSource<T : Any> : PermissionRequestBuilder() {

    /**
     * createFactory builds this on first access, whether that access is a show or a reported
     * result, and the same emitter is kept for the life of this instance.
     */
    val resultEmitter: AutoDisposeEmitter<T> by lazy { createFactory() }

    abstract fun createFactory(): AutoDisposeEmitter<T>

    fun setResultCode(result: T) {
        resultEmitter.emit(result)
    }

    fun showDialog(manager: FragmentManager, tag: String?): Observable<T> {
        val source = resultEmitter.EmitterSource()
        // The emitter keeps this latest source, so results reported after a second show go to the
        // second caller's Observable.
        resultEmitter.emitterSource = source
        // The source is installed before showing, so a result set as soon as the dialog appears
        // already has somewhere to go.
        show(manager, tag)
        return source
    }

    /** [showDialog] under the name most callers use. */
    fun showForResult(manager: FragmentManager, tag: String?): Observable<T> = showDialog(manager, tag)

    /** As [showDialog], except that nothing is shown once the manager has saved its state. */
    fun showSafely(manager: FragmentManager, tag: String?): Observable<T> {
        // Observable.empty completes at once, so a subscriber gets no result and its completion
        // runs right away.
        if (manager.isStateSaved) return Observable.empty<T>()
        return showDialog(manager, tag)
    }

    /** The lifecycle the popup queue checks before it shows this dialog in its turn; null for none. */
    open fun getLifecycle2(): Lifecycle? = null

    /** Queues this dialog to be shown in its turn (popup.core.queue); withCallback on the request takes its results. */
    fun enqueueShow(manager: FragmentManager, tag: String?): ShowRequest<T> =
        ShowRequest(getLifecycle2()) { showDialog(manager, tag) }
}
