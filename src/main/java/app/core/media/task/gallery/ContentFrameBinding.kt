/*
 * Restores a RecycledItem by copying its file from its original path into the DCIM() directory,
 * inserting a row for the copy through the ContentResolver, asking MediaScannerConnection to scan
 * it, and handing the item to ItemListHolder.saveItem. The item is read from the shared
 * Task.Holder. One of two branches is chosen, by hasMimeTypePrefix() or by a decoded prefix of
 * mimeType. The branches run the same copy, insert, scan and save steps, but use different target
 * Uris and column keys.
 */
package app.core.media.task.gallery

import android.content.ContentValues
import android.media.MediaScannerConnection
import app.context.getAppContext
import app.media.query.ImageCursorMapper
import app.media.query.ScanListener as ScanCompleteListener
import app.media.query.ScanListener
import app.media.query.VideoCursorMapper
import app.media.query2.ItemListHolder
import app.recycle.model.RecycledItem
import app.task.queue.Task
import app.sysinfo.copyFile
import app.sysinfo.DCIM
import app.sysinfo.fileNameOf
import app.log.AppLog
import hidden.StringDecoder as StringCodec
import com.lanbetec.GalleryDatabase
import hidden.StringDecoder
import java.io.File

/**
 * Recycled Item => Media File 복원
 */
class ContentFrameBinding(@JvmField var holder: Task.Holder) : Task {
    override fun run(): Boolean {
        // Any holder value that is not a RecycledItem, including null, ends the task at once with
        // true and does no work.
        val item = holder.value as? RecycledItem ?: return true
        if (item.hasMimeTypePrefix()) {
            val cr = ImageCursorMapper()
            val context = getAppContext()
            // A null originalPath throws NullPointerException here, before any file is copied.
            val originalPath = item.originalPath!!
            val sFileLocate = originalPath
            val contentResolver = context.contentResolver

            // 복원 위치 준비
            val baseDir = DCIM()
            val fileName = fileNameOf(sFileLocate)
            // The copy keeps the name returned by fileNameOf but always lands directly under
            // DCIM(), whatever folder it came from.
            val restoredFile = File("$baseDir/$fileName")
            val destAbsolutePath = restoredFile.absolutePath

            // 원본 파일을 복원 위치로 복사
            copyFile(sFileLocate, destAbsolutePath)

            // A single timestamp is read once, so all three time columns get exactly the same
            // value.
            val nowMs = System.currentTimeMillis()

            // 새 레코드 삽입
            val contentRequest = ContentValues()
            contentRequest.put(StringDecoder.decode(byteArrayOf(), 160), restoredFile.name)
            contentRequest.put(StringCodec.decode(byteArrayOf(), 184), restoredFile.name)
            contentRequest.put(StringDecoder.decode(byteArrayOf(), 78), StringDecoder.decode(byteArrayOf(), 187))
            contentRequest.put(StringCodec.decode(byteArrayOf(), 17), (nowMs))
            contentRequest.put(StringDecoder.decode(byteArrayOf(), 194), (nowMs))
            contentRequest.put(StringCodec.decode(byteArrayOf(), 209), (nowMs))
            contentRequest.put(StringDecoder.decode(byteArrayOf(), 236), 0)
            contentRequest.put(StringDecoder.decode(byteArrayOf(), 252), restoredFile.absolutePath)

            contentRequest.put(StringDecoder.decode(byteArrayOf(), 136), restoredFile.length())
            // The Uri returned by insert is discarded in this branch; the video branch logs it.
            contentResolver.insert(cr.getContentUri(), contentRequest)
            // ScanListener and ScanCompleteListener are the same imported type, so both branches
            // pass the same listener instance.
            MediaScannerConnection.scanFile(context,
                arrayOf(restoredFile.path),
                emptyArray(),
                ScanListener.INSTANCE)
            val db = GalleryDatabase.galleryDatabase
            val dao = db.galleryDao()
            val result = ItemListHolder(dao)
            result.saveItem(item)
        } else if (item.mimeType?.startsWith(StringCodec.decode(byteArrayOf(), 244)) == true) {
            val cr = VideoCursorMapper()
            val context = getAppContext()
            val originalPath = item.originalPath!!
            val sFileLocate = originalPath
            val contentResolver = context.contentResolver

            // 복원 위치 준비
            val baseDir = DCIM()
            val fileName = fileNameOf(sFileLocate)
            val restoredFile = File("$baseDir/$fileName")
            val destAbsolutePath = restoredFile.absolutePath

            // 원본 파일을 복원 위치로 복사
            copyFile(sFileLocate, destAbsolutePath)

            val nowMs = System.currentTimeMillis()

            // Unlike the other branch, no column is set to 0 here.
            val contentRequest = ContentValues()
            contentRequest.put(StringDecoder.decode(byteArrayOf(), 221), restoredFile.name)
            contentRequest.put(StringCodec.decode(byteArrayOf(), 75), restoredFile.name)
            contentRequest.put(StringDecoder.decode(byteArrayOf(), 61), StringDecoder.decode(byteArrayOf(), 5))
            contentRequest.put(StringDecoder.decode(byteArrayOf(), 136), (nowMs))
            contentRequest.put(StringDecoder.decode(byteArrayOf(), 211), (nowMs))
            contentRequest.put(StringCodec.decode(byteArrayOf(), 243), (nowMs))
            contentRequest.put(StringCodec.decode(byteArrayOf(), 38), restoredFile.absolutePath)
            contentRequest.put(StringCodec.decode(byteArrayOf(), 227), restoredFile.length())

            val insertedUri = contentResolver.insert(cr.getVideoUri(), contentRequest)
            // If insert returns null, string concatenation logs the text "null" instead of
            // throwing.
            AppLog.default.logger.info(StringCodec.decode(byteArrayOf(), 111), StringCodec.decode(byteArrayOf(), 162) + insertedUri)

            MediaScannerConnection.scanFile(context,
                arrayOf(restoredFile.path),
                emptyArray(),
                ScanCompleteListener.INSTANCE)
            val db = GalleryDatabase.galleryDatabase
            val dao = db.galleryDao()
            val result = ItemListHolder(dao)
            result.saveItem(item)
        }
        // Every path returns true, including skipped items and a mimeType that matches neither
        // branch.
        return true
    }

    companion object {
        // 정적 초기화 시 디코더 호출
        init {
            // Runs once when the class is initialized; the decoded result is discarded.
            StringDecoder.decode(byteArrayOf(), 222)
        }
    }
}
