/*
 * Declares a routing service that opens a URL, along with a request value that pairs a request
 * code with a URL. The request's toString joins both between fixed labels.
 */
package app.browser.web

import hidden.StringDecoder as StringCipher
import com.alibaba.android.arouter.facade.template.IProvider

/** ARouter service provider. */
interface UrlService : IProvider {
    fun openUrl(url: String?)

    data class UrlRequest(val requestCode: Int, val url: String) {
        override fun toString(): String =
            StringCipher.decode(byteArrayOf(), 192) + requestCode +
                    StringCipher.decode(byteArrayOf(), 239) + url + ')'
    }
}
