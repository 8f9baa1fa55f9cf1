/*
 * Bridges direct emit calls into an RxJava Observable. A caller assigns emitterSource, and each
 * subscription stores a fresh EmitterDisposable that holds the subscriber, replacing any earlier
 * one. Only the latest subscriber gets values, until it is disposed. With no source or subscriber,
 * emit sends nothing.
 */
package app.cache.source

import androidx.lifecycle.LifecycleObserver
import hidden.StringDecoder as TextDecoder
import app.log.AppLog
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicBoolean

abstract class AutoDisposeEmitter<R : Any> : Disposable, LifecycleObserver {
    var emitterSource: EmitterSource? = null

    abstract fun createValue(): R

    fun emit(value: R) {
        emitterSource?.disposable?.takeIf { !it.isDisposed }?.downstream?.onNext(value)
    }

    override fun dispose() {
        emitterSource?.disposable?.apply {
            // The compareAndSet lets onComplete reach the subscriber at most once, however often
            // dispose runs; the disposable's dispose and the debug log still run on every call.
            if (!isDisposed && disposed.compareAndSet(false, true)) downstream.onComplete()
            dispose()
        }
        AppLog.logDebugMessage(TextDecoder.decode(byteArrayOf(), 129).toString())
    }

    override fun isDisposed(): Boolean = emitterSource?.disposable?.isDisposed == true

    inner class EmitterSource : Observable<R>() {
        var disposable: EmitterDisposable? = null

        public override fun subscribeActual(observer: Observer<in R>) {
            observer.onSubscribe(EmitterDisposable(observer).also { disposable = it })
        }

        inner class EmitterDisposable(val downstream: Observer<in R>) : MainThreadDisposable() {
            val disposed = AtomicBoolean()
            override fun onDispose() = Unit
        }
    }
}
