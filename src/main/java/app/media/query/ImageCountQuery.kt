/*
 * Builds a DownloadTask from the caller's current cursor row, then counts matching rows in the
 * external image collection. queryImage copies three string columns into the task and reuses the
 * name value as the only selection argument of a second MediaStore query. It stores that query's
 * row count as the task priority. getProjection supplies the columns for that second query. The
 * caller keeps ownership of the incoming cursor and its position.
 */
package app.media.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import hidden.StringDecoder as StringCodec
import app.download.DownloadTask
import hidden.StringDecoder

class ImageCountQuery {

    fun queryImage(context: Context, cursor: Cursor): DownloadTask {
        val task = DownloadTask()

        val name = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 136)))
        val path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 68)))
        val selectionColumn = StringCodec.decode(byteArrayOf(), 222)
        val url = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 224)))

        task.name = name
        task.path = path
        task.url = url

        val selection = selectionColumn + StringDecoder.decode(byteArrayOf(), 41)
        // There is exactly one argument, so the combined selection text must bind exactly one
        // placeholder, or the query fails.
        val selectionArgs = arrayOf(name)

        // This local cursor shadows the parameter, so from here on only the new query result is
        // used.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            selection,
            selectionArgs,
            null
        )
        cursor?.use {
            // When query returns null this block is skipped and priority keeps whatever value
            // DownloadTask starts with.
            task.priority = it.count
            if (!it.isClosed) {
                it.close()
            }
        }

        return task
    }

    fun getProjection(): Array<String> {
        val projection = arrayListOf<String>()
        projection.add(StringDecoder.decode(byteArrayOf(), 47))
        projection.add(StringCodec.decode(byteArrayOf(), 94))
        projection.add(StringCodec.decode(byteArrayOf(), 39))
        projection.add(StringCodec.decode(byteArrayOf(), 211))
        return projection.toTypedArray()
    }
}
