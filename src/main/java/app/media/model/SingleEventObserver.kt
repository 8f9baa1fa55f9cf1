package app.media.model

import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Ignores the first value it receives and forwards every later one to [delegate].
 */
class SingleEventObserver<T>(private val delegate: Observer<T>) : Observer<T> {
    private val handled = AtomicBoolean(true)
    override fun onChanged(t: T) {
        if (!handled.getAndSet(false)) delegate.onChanged(t)
    }
}
