/*
 * Wraps an AdConfig by reference, returns that same instance from xml, and renders it as text in
 * toString. The text joins fixed decoded pieces with nine of the config's fields in a set order,
 * and ends with a closing parenthesis.
 */
package ad.settings

import hidden.StringDecoder
import hidden.StringDecoder as TextDecoder

class ConfigDescriptor(private val source: AdConfig) {
    /** The described config, whose content-SDK keys FragmentRouter reads. */
    val xml: AdConfig
        get() = source

    /**
     * Each field goes through orEmpty, so a null field adds nothing rather than the word null. The
     * order of the appends fixes the order of the fields in the output.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode(byteArrayOf(), 33))
            append(source.appId.orEmpty())
            append(TextDecoder.decode(byteArrayOf(), 153))
            append(source.code.orEmpty())
            append(TextDecoder.decode(byteArrayOf(), 9))
            append(source.appKey.orEmpty())
            append(StringDecoder.decode(byteArrayOf(), 82))
            append(source.listMsg.orEmpty())
            append(StringDecoder.decode(byteArrayOf(), 106))
            append(source.firstSlot.orEmpty())
            append(StringDecoder.decode(byteArrayOf(), 11))
            append(source.secondSlot.orEmpty())
            append(StringDecoder.decode(byteArrayOf(), 2))
            append(source.videoBack.orEmpty())
            append(StringDecoder.decode(byteArrayOf(), 63))
            append(source.videoBase.orEmpty())
            append(StringDecoder.decode(byteArrayOf(), 40))
            append(source.relatedMsg.orEmpty())
            append(')')
        }
    }
}
