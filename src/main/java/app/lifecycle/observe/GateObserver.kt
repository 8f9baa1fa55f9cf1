/*
 * Observer that, for each non-null value, calls the given HostFragment's submit with isSuccess
 * false; null is ignored.
 */
package app.lifecycle.observe

import androidx.lifecycle.Observer
import app.media.model.KeyedValue
import hidden.StringDecoder

class GateObserver(private val gate: HostFragment) : Observer<KeyedValue<*>?> {

    override fun onChanged(t: KeyedValue<*>?) {
        if (t != null) {
            gate.submit(StringDecoder.decode(byteArrayOf(), 238), false)
        }
    }
}
