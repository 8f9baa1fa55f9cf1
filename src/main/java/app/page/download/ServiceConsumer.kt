/*
 * One lazily made instance. accept leaves the builder untouched, so services built with it use the
 * client's settings unchanged.
 */
package app.page.download

import app.media.model.Consumer2
import okhttp3.OkHttpClient

/** The client set-up handed to NetworkClient.createService for page fetches: the shared client as it is. */
class ServiceConsumer private constructor() : Consumer2<OkHttpClient.Builder> {
    companion object {
        val instance: ServiceConsumer by lazy { ServiceConsumer() }
    }

    override fun accept(builder: OkHttpClient.Builder) {
    }
}
