package app.cache.source

import androidx.lifecycle.LifecycleObserver
import hidden.StringDecoder as TextDecoder
import app.log.AppLog
import ooOOoO00.OooOo0O.OooOo0O.oOOOo0oo.OooOOOO_2
import ooOOoO00.OooOo0O.OooOo0O.oOOOo0oo.ooooOOoO
import java.util.concurrent.atomic.AtomicBoolean

abstract class AutoDisposeEmitter<R> : ooOOoO00.OooOo0O.OooOo0O.o0oOOooo.oOOOo0oo, LifecycleObserver {
    var emitterSource: EmitterSource? = null

    abstract fun createValue(): R

    fun emit(value: R) {
        emitterSource?.disposable?.takeIf { !it.OooOo0O() }?.downstream?.onNext(value)
    }

    override fun dispose() {
        emitterSource?.disposable?.apply {
            if (!OooOo0O() && disposed.compareAndSet(false, true)) downstream.onComplete()
            dispose()
        }
        AppLog.logDebugMessage(TextDecoder.decode(byteArrayOf(), 129).toString())
    }

    inner class EmitterSource : OooOOOO_2<R>() {
        var disposable: EmitterDisposable? = null

        public override fun o0O0000O(observer: ooooOOoO<in R>) {
            observer.onSubscribe(EmitterDisposable(observer).also { disposable = it })
        }

        inner class EmitterDisposable(val downstream: ooooOOoO<in R>) : ooOOoO00.OooOo0O.OooOo0O.OooOo0O.oOOOo0oo() {
            val disposed = AtomicBoolean()
            override fun oOOOo0oo() = Unit
        }
    }
}
