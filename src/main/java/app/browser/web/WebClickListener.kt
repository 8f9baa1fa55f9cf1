/*
 * On click, asks the fragment's view model to load its current URL into the fragment's WebView.
 */
package app.browser.web

import android.view.View

class WebClickListener(private val fragment: WebFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.viewModel.loadCurrentUrl(fragment.binding.webView)
    }
}
