/*
 * Disposes the wrapped emitter when the observed lifecycle reaches ON_DESTROY; every other
 * lifecycle event is ignored.
 */
package app.cache.source

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleDisposeObserver(val emitter: AutoDisposeEmitter<*>) : LifecycleEventObserver {
    override fun onStateChanged(lifecycleOwner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) emitter.dispose()
    }
}
