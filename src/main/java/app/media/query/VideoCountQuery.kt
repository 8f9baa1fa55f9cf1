/*
 * Builds a video DownloadTask from the caller's current cursor row, then counts matching rows in
 * the external video collection. queryVideo copies three columns plus a fixed prefix into the task
 * and passes the name value as the single selection argument. It stores the row count from that
 * second query as the task priority. getProjection supplies the three columns for that query. Only
 * the second cursor is opened and closed here.
 */
package app.media.query

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import hidden.StringDecoder as StringCodec
import app.download.DownloadTask
import hidden.StringDecoder

class VideoCountQuery {

    fun queryVideo(context: Context, cursor: Cursor): DownloadTask {
        val task = DownloadTask()

        val name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 251)))
        val path = cursor.getString(cursor.getColumnIndex(StringCodec.decode(byteArrayOf(), 173)))
        val selectionColumn = StringDecoder.decode(byteArrayOf(), 240)
        val url = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(byteArrayOf(), 111)))

        task.name = name
        task.path = path
        task.url = url
        // Unlike the image query, every video task gets this fixed prefix, whatever the row holds.
        task.prefix = StringDecoder.decode(byteArrayOf(), 191)

        val selection = selectionColumn + StringCodec.decode(byteArrayOf(), 29)
        // With one argument, the joined selection text must contain exactly one placeholder.
        val selectionArgs = arrayOf(name)

        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
            getProjection(),
            selection,
            selectionArgs,
            null
        )
        // use closes the cursor when the block exits, even on an exception. A null result from
        // query leaves priority at its DownloadTask default.
        cursor?.use {
            task.priority = it.count
            if (!it.isClosed) {
                it.close()
            }
        }

        return task
    }

    fun getProjection(): Array<String> {
        val projection = arrayListOf<String>()
        projection.add(StringCodec.decode(byteArrayOf(), 201))
        projection.add(StringDecoder.decode(byteArrayOf(), 168))
        projection.add(StringCodec.decode(byteArrayOf(), 101))
        return projection.toTypedArray()
    }

}
