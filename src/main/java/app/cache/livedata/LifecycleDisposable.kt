/*
 * Tracks a one-way disposed flag in an AtomicBoolean and mirrors it into a data-binding
 * ObservableBoolean. When built with a LifecycleOwner, the flag follows the owner's lifecycle:
 * destroy disposes and create resets it. BooleanObservable turns an ObservableBoolean into an Rx
 * stream that emits true once and completes. TakeUntilTransformer ends any upstream when a given
 * stream emits. Wrapping the observable field in BooleanObservable and passing it to
 * TakeUntilTransformer ends a stream when dispose runs.
 */
package app.cache.livedata

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleEventObserver
import hidden.StringDecoder
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.internal.operators.observable.ObservableTakeUntil
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import io.reactivex.rxjava3.core.Observable as RxObservable

class LifecycleDisposable : Disposable {
    constructor(lifecycleOwner: LifecycleOwner) {
        // Secondary constructor bodies run after the property initializers, so disposed and
        // observable already exist when the lifecycle may dispatch catch-up events to this
        // observer.
        lifecycleOwner.lifecycle.addObserver(LifecycleObserverImpl())
    }

    /**
     * Not tied to a lifecycle, so only dispose() changes the state and nothing ever resets it.
     */
    constructor()

    inner class LifecycleObserverImpl : LifecycleEventObserver {
        // Disposes when the owner is destroyed and re-arms when it is created again.
        override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
            when (event) {
                Lifecycle.Event.ON_DESTROY -> if (!isDisposed()) {
                    dispose()
                }
                Lifecycle.Event.ON_CREATE -> if (isDisposed()) {
                    // The compare-and-set lets only one caller reset the flag, and resets the
                    // ObservableBoolean to false, so new BooleanObservable subscriptions wait for
                    // the next dispose.
                    if (disposed.compareAndSet(true, false)) {
                        observable.set(false)
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Source of truth for isDisposed; the ObservableBoolean below only mirrors it for bindings and
     * BooleanObservable.
     */
    val disposed = AtomicBoolean(false)
    val observable = ObservableBoolean(false)

    override fun isDisposed(): Boolean {
        return disposed.get()
    }

    override fun dispose() {
        // Idempotent: a second call finds true, fails the swap and does not touch the
        // ObservableBoolean again.
        if (disposed.compareAndSet(false, true)) {
            observable.set(true)
        }
    }

    /**
     * Never emits false; a subscriber gets a single true followed by completion once the wrapped
     * value is or becomes true.
     */
    class BooleanObservable(val observable: ObservableBoolean) : RxObservable<Boolean>() {
        override fun subscribeActual(observer: Observer<in Boolean>) {
            val d = ObservableDisposable(observer)
            // Rx requires onSubscribe before any onNext, and run() may emit at once.
            observer.onSubscribe(d)
            d.run()
        }

        inner class ObservableDisposable(val observer: Observer<in Boolean>) :
            MainThreadDisposable(), Runnable {
            val callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    // Changes from any other sender type are ignored.
                    val observable = if (sender is ObservableBoolean) sender else null
                    if (observable == null) {
                        return
                    }
                    if (observable.get()) {
                        // The callback removes itself before emitting, so a later false-then-true
                        // change cannot emit a second time.
                        this@BooleanObservable.observable.removeOnPropertyChangedCallback(this)
                        if (!this@ObservableDisposable.isDisposed) {
                            observer.onNext(true)
                            observer.onComplete()
                        }
                    }
                }
            }

            /**
             * Unregisters the callback so a disposed subscriber no longer holds a reference from
             * the ObservableBoolean.
             */
            override fun onDispose() {
                observable.removeOnPropertyChangedCallback(callback)
            }

            override fun run() {
                observable.addOnPropertyChangedCallback(callback)
                // A value that is already true fires no change event, so the callback is invoked
                // directly; the property id passed is not read.
                if (observable.get()) {
                    callback.onPropertyChanged(observable, 0)
                }
            }
        }
    }

    // Completes the upstream once the given observable emits.
    class TakeUntilTransformer<T : Any>(val untilObservable: RxObservable<*>) : ObservableTransformer<T, T> {
        /**
         * Items from upstream pass through until the other stream emits any item, after which the
         * result completes.
         */
        override fun apply(upstream: RxObservable<T>): ObservableSource<T> {
            val other = untilObservable
            Objects.requireNonNull(other, "other is null")
            return ObservableTakeUntil<T, Any?>(upstream, other)
        }

        /**
         * Two transformers are equal only when of exactly the same class and holding equal
         * until-streams, which matches hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other != null && javaClass == other.javaClass) {
                other as TakeUntilTransformer<*>
                return untilObservable == other.untilObservable
            }
            return false
        }

        override fun hashCode(): Int {
            return untilObservable.hashCode()
        }

        override fun toString(): String {
            return StringDecoder.decode(byteArrayOf(), 192) + untilObservable + "}"
        }
    }
}
