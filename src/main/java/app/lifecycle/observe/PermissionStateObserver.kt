/*
 * Reacts to observed ApiResponse updates. Any non-null value, whatever it holds, makes the host
 * submit a fixed string with false, while null is ignored.
 */
package app.lifecycle.observe

import androidx.lifecycle.Observer
import hidden.StringDecoder as TextDecoder
import app.epidemic.model.ApiResponse

internal class PermissionStateObserver(private val host: HostFragment) : Observer<ApiResponse<*>?> {
    override fun onChanged(apiResponse: ApiResponse<*>?) {
        if (apiResponse != null) {
            host.submit(TextDecoder.decode(byteArrayOf(), 128), false)
        }
    }
}
