/*
 * Turns an AdItem into one line of text: k1 and l1 joined by a colon, then decoded text and close,
 * then either a closing bracket or the path segments, each mapped through SegmentMapper and
 * joined.
 */
package app.debug.info.ui

import ad.settings.AdConfig2
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder
import app.debug.info.ui.StringIdentity as SegmentMapper

object EntryToStringMapper : (AdConfig2.AdItem) -> String {
    override fun invoke(p1: AdConfig2.AdItem): String {

        val path = p1.path
        // A null path and an empty one are handled alike: the text ends with ']' and lists no
        // segments.
        if (path == null || path.isEmpty()) {
            return p1.k1 + ":" + p1.l1 +
                    StringDecoder.decode(byteArrayOf(), 216) + p1.close + "]"
        }
        val builder = StringBuilder()
            .append(p1.k1).append(':').append(p1.l1)
            .append(StringDecoder.decode(byteArrayOf(), 2)).append(p1.close)
            .append(StringDecoder.decode(byteArrayOf(), 203))
        return TextFormatter.concat(
            builder,
            path.joinToString(separator = StringDecoder.decode(byteArrayOf(), 79), transform = SegmentMapper),
            ')'
        )
    }

}
