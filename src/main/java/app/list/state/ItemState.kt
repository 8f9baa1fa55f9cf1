/*
 * Holds one list row's ad key, an optional request callback and a mutable renderer that the
 * adapter sets after the first load.
 */
package app.list.state

import ads.nativead.view.RequestCallback
import hidden.StringDecoder as StringCodec
import app.sdk.core.feature.ads.model.FeatureFilter as AdRenderer
import hidden.StringDecoder

data class ItemState(val key: String, val config: RequestCallback? = null) {

    /**
     * It is declared outside the constructor, so it is excluded from equals, hashCode and copy.
     */
    var renderer: AdRenderer? = null

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), 163) + key + StringCodec.decode(byteArrayOf(), 20) + config + ")"
    }
}
