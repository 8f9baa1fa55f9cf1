/*
 * Turns the current row of a MediaStore video cursor into a RecordData and chooses the video
 * collection URI by platform version. fromCursor never moves the cursor, so the caller positions
 * it first; each column name comes from StringDecoder.
 */
package app.media.query

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import hidden.StringDecoder as ByteStringDecoder
import app.download.RecordData
import hidden.StringDecoder

// Cursor -> RecordData
open class VideoCursorMapper {
    companion object {
        const val DEFAULT_INDEX = 0

        init {
            ByteStringDecoder.decode(byteArrayOf(), 187)
        }
    }

    fun getVideoUri(): Uri {
        // From API 29 on, the collection URI is built from a volume name given by StringDecoder;
        // older releases use the fixed external content URI.
        val collection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Video.Media.getContentUri(StringDecoder.decode(byteArrayOf(), 172))
        } else {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }
        return collection
    }


    /**
     * Open so subclasses can replace the mapping. Each named column must be in the cursor's
     * projection, since getColumnIndex returns -1 for an absent one.
     */
    open fun fromCursor(context: Context, cursor: Cursor): RecordData {
        val id: Long = cursor.getLong(
            cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 136))
        )
        val title: String? = cursor.getString(
            cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 98))
        )

        val thumb: String? = cursor.getString(
            cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 224))
        )
        val path: String? = cursor.getString(
            cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 104))
        )

        val mime: String? = cursor.getString(
            cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 143))
        )
        val displayName: String? = cursor.getString(
            cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 12))
        )

        val size: Long = cursor.getLong(
            cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 148))
        )

        val duration: Long = cursor.getLong(
            cursor.getColumnIndex(ByteStringDecoder.decode(byteArrayOf(), 169))
        )

        // Arguments follow RecordData's positional order, not read order: size goes before
        // displayName, and duration before path.
        return RecordData(id, title, thumb, size, displayName, duration, path, mime)
    }


}
