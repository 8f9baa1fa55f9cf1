/*
 * Builds folder summaries from the device's MediaStore image and video tables and runs filtered
 * media queries, publishing each result through LiveData. Both load methods switch to the IO
 * dispatcher for the content resolver and MediaContentQuery work, then post the finished list
 * after returning to the caller's context. loadFolders fills folders, and loadFilteredMedia fills
 * filtered. Each call replaces the previous value wholesale rather than appending to it.
 */
package app.media.query2

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import hidden.StringDecoder as TextDecoder
import app.log.AppLog
import ui.helpers.Logger
import app.ui.main.MediaContentQuery
import app.download.DownloadTask
import app.download.RecordData
import hidden.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaRepository {

    val images = MutableLiveData<MutableList<RecordData>>()
    val videos = MutableLiveData<MutableList<RecordData>>()
    /**
     * Holds the list built by the latest loadFilteredMedia call; an unrecognised media type or a
     * null query result still posts an empty list here.
     */
    val filtered = MutableLiveData<MutableList<RecordData>>()
    /**
     * Holds the combined folder list from loadFolders, ordered as image summary, image rows, video
     * summary, video rows.
     */
    val folders = MutableLiveData<MutableList<DownloadTask>>()

    suspend fun loadFolders(context: Context) {
        val list = mutableListOf<DownloadTask>()

        withContext(Dispatchers.IO) {
            val getInstance = MediaContentQuery.getInstance()

            val projection = getInstance.helper.getProjection()
            val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val imageList = mutableListOf<DownloadTask>()
            // The image summary entry is added before any query runs, so it is always first in
            // imageList, even when the query throws or returns no cursor.
            val imageBean = DownloadTask()
            imageBean.path = StringDecoder.decode(byteArrayOf(), 203)
            imageBean.name = TextDecoder.decode(byteArrayOf(), 190)
            imageList.add(imageBean)
            try {
                val cursor = context.contentResolver.query(imageUri, projection, null, null, StringDecoder.decode(byteArrayOf(), 217))
                if (cursor != null) {
                    cursor.use {
                        cursor.moveToFirst()
                        do {
                            val downloadTask: DownloadTask = getInstance.helper.queryImage(context, cursor)
                            // Duplicates are skipped through contains, so this depends on how
                            // DownloadTask defines equality.
                            if (!imageList.contains(downloadTask)) {
                                // Only the first new row sets the summary's url; later rows leave
                                // it unchanged. With rows A then B, imageBean.url ends up as
                                // A.url.
                                if (!imageBean.url.isNullOrEmpty()) {

                                } else {
                                    imageBean.url = downloadTask.url
                                }
                                imageList.add(downloadTask)
                            }
                        } while (cursor.moveToNext())
                    }
                }
            } catch (e: Exception) {
                AppLog.logPairDebug(TextDecoder.decode(
                    byteArrayOf(),
                    72
                ), TextDecoder.decode(byteArrayOf(), 5) + e.message)
            }
            val projection2 = getInstance.formatter.getProjection()
            val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val videoList = mutableListOf<DownloadTask>()
            // Unlike the image summary, this entry is added only when the first row gives it a
            // url, or in the catch block, so it sits ahead of the video rows.
            val videoBean = DownloadTask()
            videoBean.prefix = StringDecoder.decode(byteArrayOf(), 57)
            videoBean.path = StringDecoder.decode(byteArrayOf(), 23)
            videoBean.name = TextDecoder.decode(byteArrayOf(), 16)
            try {
                val cursor2 = context.contentResolver.query(videoUri, projection2, null, null, TextDecoder.decode(byteArrayOf(90,65,86,122,71,48,119,84,90,97,114,118,53,47,85,111,74,84,119,100,113,103,61,61,10), 248))
                if (cursor2 != null) {
                    cursor2.use {
                        cursor2.moveToFirst()
                        do {
                            val downloadTask2 = getInstance.formatter.queryVideo(context, cursor2)
                            if (!videoBean.url.isNullOrEmpty()) {

                            } else {
                                videoBean.url = downloadTask2.url
                                videoList.add(videoBean)

                            }
                            if (!videoList.contains(downloadTask2)) videoList.add(downloadTask2)
                        } while (cursor2.moveToNext())
                    }
                }
            } catch (e: Exception) {
                // If the failure happened before any row set the url, the summary is still added;
                // if it was already added, this avoids a second copy.
                if (!videoBean.url.isNullOrEmpty()) {

                } else {
                    videoList.add(videoBean)
                }
                AppLog.logPairDebug(TextDecoder.decode(
                    byteArrayOf(),
                    53
                ), TextDecoder.decode(byteArrayOf(), 132) + e.message)
            }

            // Images go before videos, so consumers see the image group first.
            val downloadTasks = mutableListOf<DownloadTask>()
            downloadTasks.addAll(imageList)
            downloadTasks.addAll(videoList)
            list.addAll(downloadTasks)
        }
        // Runs after withContext returns, and postValue delivers the value on the main thread. It
        // posts even when both queries failed, which leaves only the summary entries.
        folders.postValue(list)
    }

    suspend fun loadFilteredMedia(
        context: Context,
        folderUrl: String?,
        pageIndex: Int,
        pageSize: Int,
        mediaType: String
    ) {
        val list = mutableListOf<RecordData>()

        withContext(Dispatchers.IO) {
            when (mediaType) {
                StringDecoder.decode(byteArrayOf(), 115) -> {
                    val getInstance = MediaContentQuery.getInstance()
                    // A null result leaves the block early through return@withContext, so list
                    // stays empty and an empty list is posted.
                    getInstance.queryMediaWithColumns(context, folderUrl, pageIndex, pageSize)?.let {
                        list.addAll(it)
                    } ?: return@withContext null
                }
                StringDecoder.decode(byteArrayOf(), 37) -> {
                    val paged = MediaContentQuery.getInstance().queryMedia(context, folderUrl, pageIndex, pageSize)
                    val unpaged = MediaContentQuery.getInstance().queryMediaWithColumns(context, folderUrl, pageIndex, pageSize)
                    // Both results are appended in order, queryMedia first and
                    // queryMediaWithColumns second, with no check for duplicates between them.
                    paged?.let { list.addAll(it) }
                    unpaged?.let { list.addAll(it) }

                }
                StringDecoder.decode(byteArrayOf(), 157) -> {
                    val result = MediaContentQuery.getInstance().queryMedia(context, folderUrl, pageIndex, pageSize)
                    list.addAll(result)
                }
                else -> {
                    // For any other media type nothing is queried, and the empty list is still
                    // posted below.
                    Logger.log("", StringDecoder.decode(byteArrayOf(), 140) + " " + StringDecoder.decode(
                        byteArrayOf(),
                        128
                    ))
                }
            }
        }

        filtered.postValue(list)
    }

}
