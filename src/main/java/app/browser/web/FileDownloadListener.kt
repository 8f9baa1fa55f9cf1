/*
 * Hands WebView download requests to a UrlService found through ARouter, logging and dropping any
 * request with no URL or a length of zero or less.
 */
package app.browser.web

import android.webkit.DownloadListener
import app.log.AppLog
import com.alibaba.android.arouter.launcher.ARouter
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class FileDownloadListener : DownloadListener {

    /**
     * Resolved on the first download and then cached; if the route yields another type, as? leaves
     * it null for the object's lifetime.
     */
    private val downloadCallback by lazy {
        ARouter.getInstance().build(TextDecoder.decode(byteArrayOf(), 83)).navigation() as? UrlService
    }

    override fun onDownloadStart(
        url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long
    ) {
        if (url.isNullOrEmpty()) {
            AppLog.logMessage(TextDecoder.decode(byteArrayOf(), 239))
            return
        }
        if (contentLength <= 0) {
            AppLog.logMessage(StringDecoder.decode(byteArrayOf(), 190))
            return
        }
        if (downloadCallback != null) {
            AppLog.logInfoMessage("${StringDecoder.decode(byteArrayOf(), 186)}$url]")
            downloadCallback?.openUrl(url)
        } else {
            AppLog.logMessage(TextDecoder.decode(byteArrayOf(), 90))
        }
    }

}
