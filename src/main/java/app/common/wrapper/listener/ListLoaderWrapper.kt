/*
 * Being a function type itself, it fits wherever a plain () -> Unit is expected and forwards each
 * call.
 */
package app.common.wrapper.listener

/** Wraps a listener registered in ListenerRegistry; running the wrapper runs the listener. Written from its caller. */
class ListLoaderWrapper(private val listener: () -> Unit) : () -> Unit {
    override fun invoke() {
        listener()
    }
}
