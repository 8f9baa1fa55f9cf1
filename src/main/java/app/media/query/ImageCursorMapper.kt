/*
 * Maps one row of an image MediaStore cursor to a RecordData and drops rows that fail basic
 * checks. fromCursor first reads a numeric value and a file path. It returns null when the path is
 * null or empty, the number is negative, or the file does not exist on disk. It then reads the
 * remaining columns and also rejects rows whose width or height is zero. getProjection lists
 * twelve columns for the caller's query, and getContentUri picks the collection URI by API level.
 */
package app.media.query

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import hidden.StringDecoder as StringCodec
import app.download.RecordData
import hidden.StringDecoder
import java.io.File

class ImageCursorMapper {

    companion object {
        /**
         * This is the shared bound for both checks in fromCursor: the numeric value must not be
         * below it, and neither dimension may equal it.
         */
        const val ZERO = 0

        init {
            // decoded once when the class loads; the result is not kept
            StringCodec.decode(byteArrayOf(), 56)
        }
    }

    fun getProjection(): Array<String> {
        val projection = arrayListOf<String>()
        projection.add(StringCodec.decode(byteArrayOf(), 183))
        projection.add(StringCodec.decode(byteArrayOf(), 235))
        projection.add(StringDecoder.decode(byteArrayOf(), 155))
        projection.add(StringDecoder.decode(byteArrayOf(), 161))
        projection.add(StringCodec.decode(byteArrayOf(), 107))
        projection.add(StringCodec.decode(byteArrayOf(), 5))
        projection.add(StringCodec.decode(byteArrayOf(), 89))
        projection.add(StringCodec.decode(byteArrayOf(), 253))
        projection.add(StringDecoder.decode(byteArrayOf(), 15))
        projection.add(StringCodec.decode(byteArrayOf(), 59))
        projection.add(StringCodec.decode(byteArrayOf(), 60))
        projection.add(StringCodec.decode(byteArrayOf(), 185))
        return projection.toTypedArray()
    }


    fun fromCursor(context: Context, cursor: Cursor): RecordData? {

        val miver = cursor.getLong(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 235)))
        val ypath = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 146)))
        // A value of -1 returns null, while 0 passes, because the test is strictly less than ZERO.
        if (ypath.isNullOrEmpty() || miver < ZERO) return null
        val file = File(ypath)
        // This checks the real file system for every row, so rows whose files were deleted are
        // dropped even if MediaStore still lists them.
        if (!file.exists()) return null

        val yid = cursor.getLong(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 203)))
        val ytitle = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 68)))
        val ydisplayName = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 81)))
        val yextra = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 189)))
        val ymimeType = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 52)))
        val yx = cursor.getLong(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 129)))
        val ywidth = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 129)))
        val yheight = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 13)))

        // Width and height are only checked here and are not passed into RecordData. A row with
        // width 0, or height 0, yields null.
        if (ywidth == ZERO.toLong() || yheight == ZERO.toLong()) return null

        // yx is scaled by 1000 in Long arithmetic, so a stored 5 becomes 5000. All other values
        // are passed through unchanged in this positional order.
        return RecordData(
            yid,
            ytitle,
            ypath,
            yx * 1000,
            ymimeType,
            miver,
            ydisplayName,
            yextra,
        )
    }

    /**
     * Q is API level 29; getContentUri below calls the String overload only at or above it.
     */
    fun isScopedStorage(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }

    fun getContentUri(): Uri {
        return if (isScopedStorage()) {
            // MediaStore.Images.Media.getContentUri(String) exists only from API 29, which is why
            // older devices fall back to the fixed external URI.
            MediaStore.Images.Media.getContentUri(StringCodec.decode(byteArrayOf(), 56))
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
    }
}
