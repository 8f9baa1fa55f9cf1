package app.lifecycle

import java.util.concurrent.Callable

class StartupValueCallable(val app: BaseApplication) : Callable<Any?> {
    override fun call(): Any? = app.application
}
