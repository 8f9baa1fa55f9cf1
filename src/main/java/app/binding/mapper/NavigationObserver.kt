package app.binding.mapper

import androidx.lifecycle.Observer
import hidden.StringDecoder as TextDecoder
import com.alibaba.android.arouter.launcher.ARouter
import com.app.main2.AppStartup

object NavigationObserver : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        // Read only for its side effect; the value is not used.
        val v = AppStartup.LaunchViewModel.defaultMode
        if (t) {
            ARouter.getInstance()
                .build(TextDecoder.decode(byteArrayOf(), 251))
                .navigation()
        }
    }
}
