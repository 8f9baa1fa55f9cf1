/*
 * Reads MediaStore rows a page at a time, optionally for one bucket. Both queries jump to row
 * page*pageSize and collect rows until the page is full or the cursor ends. The image path drops
 * rows its mapper rejects, while the video path keeps every row. getInstance hands out one shared
 * instance.
 */
package app.ui.main

import android.content.Context
import android.provider.MediaStore
import app.download.RecordData
import app.media.query.ImageCountQuery
import app.media.query.ImageCursorMapper
import app.media.query.VideoCountQuery
import app.media.query.VideoCursorMapper

/**
 * The MediaStore queries of app.media.query2.MediaRepository: [helper] and [formatter] make the image and video
 * folder rows; [queryMediaWithColumns] (images) and [queryMedia] (videos) read one page of a folder's records through
 * the app's cursor mappers. A folder is a bucket name (DownloadTask.name of a folder row); an empty one means all.
 * Written from MediaRepository.
 */
class MediaContentQuery {
    val helper = ImageCountQuery()
    val formatter = VideoCountQuery()
    private val imageMapper = ImageCursorMapper()
    private val videoMapper = VideoCursorMapper()

    fun queryMediaWithColumns(context: Context, folder: String?, page: Int, pageSize: Int): List<RecordData>? {
        val selection = if (folder.isNullOrEmpty()) null else MediaStore.Images.Media.BUCKET_DISPLAY_NAME + "=?"
        // No sort order is passed, so rows come in the provider's default order. A null cursor
        // makes this method return null.
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageMapper.getProjection(), selection,
            if (selection == null) null else arrayOf(folder), null
        ) ?: return null
        val records = mutableListOf<RecordData>()
        cursor.use {
            // Example: page 2 with pageSize 30 starts at row 60. Past the end, moveToPosition
            // fails and the empty list is returned, and use still closes the cursor.
            if (!it.moveToPosition(page * pageSize)) return records
            do {
                // Rejected rows don't count toward pageSize, so one page can consume more than
                // pageSize cursor rows.
                imageMapper.fromCursor(context, it)?.let { record -> records.add(record) }
            } while (records.size < pageSize && it.moveToNext())
        }
        return records
    }

    fun queryMedia(context: Context, folder: String?, page: Int, pageSize: Int): List<RecordData> {
        val selection = if (folder.isNullOrEmpty()) null else MediaStore.Video.Media.BUCKET_DISPLAY_NAME + "=?"
        val records = mutableListOf<RecordData>()
        // A null projection asks for all columns. A null cursor yields an empty list rather than
        // null.
        val cursor = context.contentResolver.query(
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, selection,
            if (selection == null) null else arrayOf(folder), null
        ) ?: return records
        cursor.use {
            if (!it.moveToPosition(page * pageSize)) return records
            do {
                records.add(videoMapper.fromCursor(context, it))
            } while (records.size < pageSize && it.moveToNext())
        }
        return records
    }

    companion object {
        private val query by lazy { MediaContentQuery() }

        @JvmStatic
        fun getInstance(): MediaContentQuery = query
    }
}
