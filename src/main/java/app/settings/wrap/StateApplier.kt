/*
 * Receives a cache request, attaches a new native ad media layout as its callback, then reads the
 * dialog's arguments.
 */
package app.settings.wrap

import app.cache.entry.request.CacheRequest
import app.media.model.Consumer2
import app.ads.nativead.layout.NativeAdMediaLayout

internal class StateApplier(
    private val fragment: PageDialogFragment,
) : Consumer2<CacheRequest> {

    override fun accept(cacheRequest: CacheRequest) {
        cacheRequest.callback = NativeAdMediaLayout()
        // Fails if the fragment's arguments were never set.
        fragment.args
    }
}
