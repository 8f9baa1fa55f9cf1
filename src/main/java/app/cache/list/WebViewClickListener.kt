/*
 * On click, has the fragment's view model load its current URL into the fragment's WebView.
 */
package app.cache.list

import android.view.View

internal class WebViewClickListener(private val fragment: WebPageFragment) : View.OnClickListener {
    public override fun onClick(view: View) {
        fragment.viewModel.loadCurrentUrl(fragment.binding.webView)
    }
}
