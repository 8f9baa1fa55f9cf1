/*
 * Bridges a String Consumer to the receiver by forwarding each accepted value to dispatchEvent.
 */
package app.lifecycle.receiver

import androidx.core.util.Consumer

class StringConsumerAdapter(val listener: LifecycleAwareReceiver) : Consumer<String> {
    override fun accept(value: String) {
        listener.dispatchEvent(value)
    }
}
