/*
 * Holds the loading, progress and URL state of one WebView page as LiveData and sets that WebView
 * up. configureWebView applies the settings and installs one of two page clients, a download
 * listener and a chrome client. The chrome client posts progress, runs runScript when progress
 * reaches 100, and starts a file chooser whose callback is kept in filePathCallback. setUrl only
 * posts to urlState, and loadCurrentUrl later reads that value to load the page.
 */
package app.browser.web

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.UriOpener
import app.core.AppContextHolder
import app.lifecycle.queue.context.findActivity
import app.cache.livedata.Optional
import hidden.StringDecoder as StringCipher
import hidden.StringDecoder
import java.util.Locale
import app.media.model.Consumer2 as ItemChangeListener

class BrowserViewModel : ViewModel() {
    /**
     * Set by onShowFileChooser to the WebView's callback and kept here after the chooser is
     * launched; nothing in this class clears it.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Passed to startActivityForResult, so a result handler must match this code to pick out the
     * chooser result.
     */
    val fileChooserRequestCode = 36865

    /**
     * Starts as true; LoadingWebViewClient posts SimpleOptional(true) after a clean load and a
     * NamedOptional carrying true after an error.
     */
    val loadingState: MutableLiveData<Optional<Boolean>> =
        MutableLiveData(Optional.SimpleOptional(true))
    /**
     * Completion is posted as SimpleOptional(100) and other values as DefaultOptional, so
     * observers can tell a finished load by its wrapper type.
     */
    val progressState: MutableLiveData<Optional<Int>> =
        MutableLiveData(Optional.NamedOptional(StringDecoder.decode(byteArrayOf(), 252), null))
    /**
     * Starts with a null value, so loadCurrentUrl does nothing until setUrl has posted a URL and
     * that post has been delivered.
     */
    val urlState: MutableLiveData<Optional<String>> =
        MutableLiveData(Optional.NamedOptional(StringCipher.decode(byteArrayOf(), 221), null))
    /**
     * Schemes that LoadingWebViewClient lets the WebView load itself. They are matched against
     * lower-cased schemes, so entries must be lower case; while the list is empty, every URL that
     * has a scheme is overridden.
     */
    val allowedSchemes = mutableListOf<String>()

    fun setUrl(url: String) {
        // postValue hands the value to the main thread later, so loadCurrentUrl called right after
        // this may still see the old value.
        urlState.postValue(Optional.SimpleOptional(url))
    }

    fun configureWebView(
        webView: WebView, url: String?, listener: WebPageListener?, filteringEnabled: Boolean
    ) {
        val settings = webView.settings
        webView.settings.setBlockNetworkImage(false)
        settings.setJavaScriptEnabled(true)
        settings.setDomStorageEnabled(true)
        // Every load goes to the network and ignores the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE)

        // Create client
        val client = if (filteringEnabled) FilteringWebViewClient(listener)
        else LoadingWebViewClient(listener)
        // When filteringEnabled is true, links are checked through UriOpener; otherwise they are
        // checked against allowedSchemes and the client reports to loadingState.
        webView.webViewClient = client

        // Create download listener
        val downloadListener = FileDownloadListener()
        webView.setDownloadListener(downloadListener)

        // Create client
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Runs each time progress reports 100. It passes the url given to
                // configureWebView, not the page's current URL.
                if (newProgress == 100) {
                    progressState.postValue(Optional.SimpleOptional(100))
                    runScript(url, webView)
                } else {
                    progressState.postValue(Optional.DefaultOptional(newProgress))
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun onShowFileChooser(
                webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?
            ): Boolean {
                this@BrowserViewModel.filePathCallback = filePathCallback
                // Throws a NullPointerException if webView is null or no activity is found for its
                // context.
                val activity = webView!!.context!!.findActivity(null, 0)!!
                val contentSelectionIntent = Intent(
                    StringDecoder.decode(byteArrayOf(), 107)
                )
                contentSelectionIntent.addCategory(
                    StringCipher.decode(byteArrayOf(), 87)
                )
                contentSelectionIntent.type = StringCipher.decode(byteArrayOf(), 84)
                try {
                    activity.startActivityForResult(
                        Intent.createChooser(contentSelectionIntent,
                            StringCipher.decode(byteArrayOf(), 57)
                        ), fileChooserRequestCode
                    )
                } catch (ignored: Exception) {
                    Toast.makeText(
                        AppContextHolder.application,
                        StringCipher.decode(byteArrayOf(), 196),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // Returning true tells the WebView that filePathCallback will be answered later;
                // it is returned even when the chooser could not be started.
                return true
            }
        })
    }

    fun loadCurrentUrl(webView: WebView) {
        // The client's error flag is reset only on Android O and later; on older versions it is
        // left as it was.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val client = webView.webViewClient
            if (client is BaseWebViewClient) {
                client.hasError = 0
            }
        }
        // Returns without loading while urlState holds no URL.
        webView.loadUrl(urlState.value?.value ?: return)
    }

    private fun runScript(url: String?, webView: WebView) {
        var mUrl = url
        // A null or empty url makes this return without evaluating anything.
        if (mUrl == null || mUrl.isEmpty()) return
        // Without the expected prefix, a fixed prefix is prepended, so the evaluated text always
        // begins with it.
        if (!mUrl.startsWith(StringCipher.decode(byteArrayOf(), 15))) {
            mUrl = StringDecoder.decode(byteArrayOf(), 178) + mUrl
        }
        webView.evaluateJavascript(mUrl, ResultCallback(this))
    }

    inner class SchemeChecker : ItemChangeListener<Any?> {
        var allowed: Boolean = false

        override fun accept(item: Any?) {
            // A null item leaves allowed false, and any item that is not a Uri throws a
            // ClassCastException. Otherwise allowed is true only when the scheme matches one of
            // two fixed schemes, ignoring case.
            val uri = item as Uri?
            allowed = uri != null && (
                    uri.scheme.equals(StringDecoder.decode(
                        byteArrayOf(), 136), ignoreCase = true
                    ) ||
                            uri.scheme.equals(
                                StringCipher.decode(byteArrayOf(), 199),
                                ignoreCase = true
                            )
                    )
        }
    }

    inner class FilteringWebViewClient(listener: WebPageListener?) : BaseWebViewClient(
        listener
    ) {
        val schemeChecker: SchemeChecker
        val schemeFilter: UriOpener

        init {
            schemeChecker = SchemeChecker()
            schemeFilter = UriOpener(schemeChecker)
        }

        override fun shouldOverrideUrlLoading(
            webView: WebView?, url: String?
        ): Boolean {
            // A null view or URL returns true, so the WebView does not load anything itself.
            if (webView == null) return true
            if (url == null) return true
            // Reset before each check so the previous URL's result cannot carry over.
            schemeChecker.allowed = false
            // The load is overridden when openUri returns 0 or the checker left allowed false,
            // including when it was never called. Only allowed URLs reach the base class.
            if (schemeFilter.openUri(url) == 0 || !schemeChecker.allowed
            ) {
                return true
            }
            return super.shouldOverrideUrlLoading(webView, url)
        }
    }

    inner class LoadingWebViewClient(listener: WebPageListener?) : BaseWebViewClient(
        listener
    ) {
        override fun onPageLoaded(
            view: WebView, url: String, haveError: Boolean
        ) {
            if (!haveError) {
                loadingState.postValue(Optional.SimpleOptional(true))
            } else {
                loadingState.postValue(
                    Optional.NamedOptional(
                        StringDecoder.decode(byteArrayOf(), 82), true
                    )
                )
            }
        }

        override fun shouldOverrideUrlLoading(
            webView: WebView?, url: String?
        ): Boolean {
            if (webView == null) return true
            if (url == null) return true
            return Uri.parse(url).scheme?.lowercase(Locale.getDefault())?.let {
                !allowedSchemes.contains(
                    it
                )
            } ?: false
        }
    }
}
