/*
 * Search-bar back click calls the host activity's handleBack; any other host type leaves the click
 * doing nothing.
 */
package app.cache.list

import android.view.View
import app.core.BaseSavedStateFragment

/**
 * 返回按键：交由宿主 Activity 处理返回；宿主不是 [BaseSavedStateFragment] 时不处理
 */
class CallbackClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        (fragment.activity as? BaseSavedStateFragment)?.handleBack()
    }
}
