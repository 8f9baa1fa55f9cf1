package app.net.livedata

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

// Skips the first value it receives and forwards every later one
class OneShotObserver<T>(@JvmField val delegate: Observer<T>) : Observer<T> {
    @JvmField
    val pending = AtomicBoolean(true)

    override fun onChanged(value: T) {
        if (!pending.getAndSet(false)) {
            delegate.onChanged(value)
        }
    }
}
