/*
 * Wraps a no-argument callback in a mutable field that callers can replace.
 */
package callback

import hidden.StringDecoder

class CallbackHolder(@JvmField var callback: () -> Unit)
{
    companion object {
        init
        {
            StringDecoder.decode(byteArrayOf(), 30)
        }
    }
}
