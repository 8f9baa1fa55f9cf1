/*
 * Handles a back-button click for a WebPageFragment: the WebView steps back through its history
 * when it can; otherwise, including when there is no WebView, the host activity's handleBack runs.
 */
package app.cache.list

import android.view.View
import app.core.BaseSavedStateFragment
import app.cache.databinding.WebBinding

/**
 * 返回按键：WebView 可回退则回退，否则交由宿主 Activity 处理返回
 */
class BackPressListener(private val fragment: WebPageFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.run {
            val webView = (biding as WebBinding).webView
            val consumed = webView?.takeIf { it.canGoBack() }?.let { it.goBack(); true } ?: false
            if (!consumed) (activity as? BaseSavedStateFragment)?.handleBack()
        }
    }
}
