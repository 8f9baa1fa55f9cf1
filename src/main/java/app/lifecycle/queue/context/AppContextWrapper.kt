/*
 * Wraps a base Context unchanged and keeps the ARouter singleton, fetched once at construction, in
 * a field.
 */
package app.lifecycle.queue.context

import android.content.Context
import android.content.ContextWrapper
import com.alibaba.android.arouter.launcher.ARouter

class AppContextWrapper(base: Context) : ContextWrapper(base) {
    @JvmField
    val helper: ARouter = ARouter.getInstance()
}
