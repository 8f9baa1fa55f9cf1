/*
 * Closeable wrapper whose close call disposes the wrapped LifecycleDisposable.
 */
package app.viewmodel

import app.cache.livedata.LifecycleDisposable
import java.io.Closeable

class DisposableCloser(val disposable : LifecycleDisposable) : Closeable {
    override fun close() {
        disposable.dispose()
    }
}
