/*
 * Row model for a media list, holding display text, an icon, a size, optional child items and a
 * sort position.
 */
package app.media.model

import android.graphics.drawable.Drawable
import hidden.StringDecoder as StringCodec
import hidden.StringDecoder

data class ItemModel(
    var level: Int? = 1,
    var title: String = "",
    var subtitle: String = "",
    var icon: Drawable? = null,
    var size: Long = 0,
    var children: List<MediaItem>? = null,
    var sortOrder: Int = -1
) {

    /**
     * Leaves out icon and sortOrder, and shows children only by count, which prints null when
     * children is null.
     */
    override fun toString(): String {
        return StringCodec.decode(byteArrayOf(), 158) + level + StringDecoder.decode(byteArrayOf(), 232) + title +
                StringDecoder.decode(byteArrayOf(), 183) + subtitle + StringCodec.decode(byteArrayOf(), 155) +
                size + StringCodec.decode(byteArrayOf(), 221) + children?.size
    }
}
