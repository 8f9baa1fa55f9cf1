/*
 * Navigates through ARouter to a decoded route whenever a Boolean update passes the matcher check.
 */
package app.ui.progress.launch.update

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder
import hidden.StringDecoder as ValueMatcher

/**
 * Being an object, one shared instance serves every LiveData it observes.
 */
object NavigateObserver : Observer<Boolean> {
    override fun onChanged(complete: Boolean) {
        if (ValueMatcher.matches(byteArrayOf(), 13, complete)) {
            ARouter.getInstance().build(StringDecoder.decode(byteArrayOf(), 86))
                .navigation()
        }
    }
}
