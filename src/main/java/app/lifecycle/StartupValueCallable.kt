/*
 * Hands the wrapped application's Application to callers as a Context.
 */
package app.lifecycle

import android.content.Context
import java.util.concurrent.Callable

class StartupValueCallable(val app: BaseApplication) : Callable<Context> {
    override fun call(): Context = app.application
}
