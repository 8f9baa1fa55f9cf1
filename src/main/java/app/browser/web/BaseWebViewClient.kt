/*
 * Tracks whether the current main-frame load failed and reports finished pages to subclasses and
 * an optional listener. Either shouldOverrideUrlLoading resets hasError to 0, and main-frame
 * errors set it to 1. onPageFinished then passes hasError != 0 to onPageLoaded before it calls
 * pageListener, so the reset has to come before that load's errors.
 */
package app.browser.web

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

abstract class BaseWebViewClient(var pageListener: WebPageListener?) : WebViewClient() {

    // Non-zero once the current main-frame load has failed.
    var hasError = 0

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (view == null) return
        if (url == null) return
        // The subclass hook gets the error flag first, while pageListener gets only the view and
        // url; neither runs when url is null.
        onPageLoaded(view, url, hasError != 0)
        pageListener?.onPageLoaded(view, url)
    }

    override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        hasError = 1
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        hasError = 0
        return super.shouldOverrideUrlLoading(view, request)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failures of subresources such as images are ignored, so only a failed main document
        // marks the page as errored.
        if (request.isForMainFrame) {
            super.onReceivedError(
                view, error.errorCode, error.description.toString(), request.url.toString()
            )
            hasError = 1
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        hasError = 0
        // Returning true cancels the navigation, with hasError already reset.
        if (view == null) return true
        if (url == null) return true
        return super.shouldOverrideUrlLoading(view, url)
    }

    open fun onPageLoaded(view: WebView, url: String, isError: Boolean) {

    }

}
