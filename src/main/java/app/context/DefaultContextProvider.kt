/*
 * Supplies a context through a weak reference, so the provider itself does not keep the context
 * alive.
 */
package app.context

import android.content.Context
import java.lang.ref.WeakReference
import javax.inject.Provider

/** The application context as the app's component provides it: held by a weak reference. */
class DefaultContextProvider(context: Context) : Provider<Context> {
    @JvmField
    val contextRef = ContextRef(context)

    override fun get(): Context = contextRef.get()

    /** A weak reference to the context; the application context outlives every reader. */
    class ContextRef(context: Context) {
        private val ref = WeakReference(context)

        // The !! throws NullPointerException if the context has been garbage-collected.
        fun get(): Context = ref.get()!!
    }
}
