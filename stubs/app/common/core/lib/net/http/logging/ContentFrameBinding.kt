// Stand-in for the LoggingInterceptor library's Logger (see BoostFragment.kt): writes each line to android.util.Log.
package app.common.core.lib.net.http.logging

import android.util.Log

open class ContentFrameBinding {
    open fun log(level: Int, tag: String, msg: String) {
        Log.println(level, tag, msg)
    }
}
