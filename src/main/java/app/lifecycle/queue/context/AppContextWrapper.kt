package app.lifecycle.queue.context

import android.content.Context
import android.content.ContextWrapper
import app.router.RouteBuilder

class AppContextWrapper(base: Context) : ContextWrapper(base) {
    @JvmField
    val helper: RouteBuilder = RouteBuilder.obtain()
}
