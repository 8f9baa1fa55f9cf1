/*
 * Each key is computed once, when the enum initializes, by StringDecoder.decode with a byte array
 * and an index: 0 for PRIMARY, 1 for SECONDARY.
 */
package app.feature.deeplink.dispatch.route

import hidden.StringDecoder

/**
 * The stores a deep link `/<segment>/<key>/<value>` may name (com.zenlavia.provider.DeepLinkActivity matches
 * the link's second segment against the first two keys). The keys are hidden strings like the rest of the code.
 */
enum class StoreKey(val key: String) {
    PRIMARY(StringDecoder.decode(byteArrayOf(), 0)),
    SECONDARY(StringDecoder.decode(byteArrayOf(), 1))
}
