/*
 * Runs as a Task that deletes gallery media through the MediaStore, choosing its mode from
 * request.value. For one RecordData it copies the source file into a per-record folder of a
 * recycle directory, on external storage when that is available and permitted and otherwise in
 * cacheDir. Only after a full copy does it call deleteItem with a FileActionCallback, which
 * records the copy and forwards the outcome to callback. For a List of records it deletes by image
 * content URI, with one createDeleteRequest prompt on API 30+ and per-item deletes below that.
 * RETRY means a system confirmation was launched, which needs an Activity context.
 */
package app.media.gallery

import android.app.Activity
import android.app.RecoverableSecurityException
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import hidden.StringDecoder as ByteStringDecoder
import hidden.StringDecoder as BuilderDecoder
import app.context.getAppContext
import app.download.ClickAction
import app.download.RecordData
import app.log.AppLog
import app.media.query.ImageCursorMapper
import app.media.query.VideoCursorMapper
import app.task.queue.Task
import hidden.StringDecoder
import java.io.File
import java.io.IOException

/**
 * callback may be null, in which case outcomes are dropped; without an Activity context no
 * confirmation prompt can be shown.
 */
class GalleryDeleter(
    private val request: Task.Holder,
    private val context: Context,
    val callback: ((ClickAction) -> Unit)?
) : Task {
    /**
     * Returns true on every path, including when nothing was deleted, so the result does not
     * signal success.
     */
    override fun run(): Boolean {
        AppLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 58), ByteStringDecoder.decode(byteArrayOf(), 147))

        when (val content = request.value) {
            is RecordData -> {
                val videoItem = content

                val sourcePath = videoItem.subtitle

                // A record without a subtitle path is skipped entirely: no copy, no delete, no
                // callback.
                if (sourcePath != null) {
                    val appContext = getAppContext()

                    // Recycle folder on external storage; falls back to the cache folder
                    var targetDir: File? = null

                    // A NullPointerException from the state query becomes an empty string instead
                    // of propagating.
                    val state = try { Environment.getExternalStorageState() } catch (e: NullPointerException) { "" }
                    // External storage is used only when the state matches a decoded value and a
                    // decoded permission is granted; otherwise targetDir stays null.
                    if (ByteStringDecoder.decode(byteArrayOf(), 206) == state && appContext.checkCallingOrSelfPermission(StringDecoder.decode(byteArrayOf(), 16)) == android.content.pm.PackageManager.PERMISSION_GRANTED) {

                        val root01 = File(Environment.getExternalStorageDirectory(), StringDecoder.decode(byteArrayOf(), 153))
                        val root02 = File(root01, StringDecoder.decode(byteArrayOf(), 247))
                        val root01DL = File(root02, appContext.packageName)
                        // Three decoded folder names and the package name are nested under the
                        // external storage root.
                        val recycleBin = File(root01DL, StringDecoder.decode(byteArrayOf(), 55))

                        var recycleBinReady = true
                        // If mkdirs fails the external location is abandoned; if it succeeds a
                        // decoded marker file is created, and a failure there is only logged and
                        // the folder is still used.
                        if (!recycleBin.exists()) {
                            if (!recycleBin.mkdirs()) {
                                AppLog.logPairDebug(ByteStringDecoder.decode(byteArrayOf(), 28), ByteStringDecoder.decode(byteArrayOf(), 62))
                                recycleBinReady = false
                            } else {
                                try {
                                    File(recycleBin, ByteStringDecoder.decode(byteArrayOf(), 105)).createNewFile()
                                } catch (e: IOException) {
                                    AppLog.logPairDebug(ByteStringDecoder.decode(byteArrayOf(), 57), StringDecoder.decode(byteArrayOf(), 22))
                                }
                            }
                        }

                        if (recycleBinReady) {
                            val g01 = File(
                                recycleBin,
                                ByteStringDecoder.decode(byteArrayOf(), 7)
                            )
                            // The subfolder becomes targetDir when it already exists or can be
                            // created.
                            if (!g01.exists() && !g01.mkdirs()) {
                                AppLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 7), ByteStringDecoder.decode(byteArrayOf(), 18))
                            } else {
                                targetDir = g01
                            }
                        }
                    }

                    var targetDirSupported: File? = targetDir ?: appContext.cacheDir

                    // Only when cacheDir is also null is a folder path built from a decoded prefix
                    // plus the package name through decodeAndBuild.
                    if (targetDirSupported == null) {
                        val fallbackPath = BuilderDecoder.decodeAndBuild(
                            byteArrayOf(),
                            127,
                            StringBuilder().append(StringDecoder.decode(byteArrayOf(), 181)).append(appContext.packageName)
                        )
                        AppLog.logPairDebug(ByteStringDecoder.decode(byteArrayOf(), 101), String.format(StringDecoder.decode(byteArrayOf(), 133), fallbackPath))
                        targetDirSupported = File(fallbackPath)
                    }

                    val imageCacheDir = targetDirSupported.absolutePath
                    // Takes what follows the last '/' or '\\': "/storage/a/b.jpg" gives "b.jpg";
                    // with neither separator both indexes are -1, so substring(0) keeps the whole
                    // path.
                    val filename = sourcePath.substring(Math.max(sourcePath.lastIndexOf('/'), sourcePath.lastIndexOf('\\')) + 1)
                    // One folder for each record, so files with the same name from different folders keep their copies
                    val targetImagePath = "$imageCacheDir/${videoItem.id}/$filename"

                    if (targetImagePath != null) {

                        AppLog.logPairDebug(
                            ByteStringDecoder.decode(byteArrayOf(), 22),
                            ByteStringDecoder.decode(byteArrayOf(), 1) + targetImagePath
                        )

                        val sourcePath = videoItem.subtitle!!
                        // With folder /data/cache, id 42 and source /sdcard/DCIM/b.jpg, destPath
                        // is /data/cache/42/b.jpg; a null id gives a folder named null.
                        val destPath = targetImagePath

                        // Copy the file into the recycle folder before deleting it
                        var success = false
                        try {
                            val srcFile = java.io.File(sourcePath)
                            // A missing, non-regular or unreadable source leaves success false, so
                            // nothing is deleted.
                            if (srcFile.exists() && srcFile.isFile && srcFile.canRead()) {
                                // The mkdirs result is not checked; a missing folder surfaces as
                                // an exception from FileOutputStream and lands in the catch.
                                File(destPath).parentFile?.mkdirs()

                                // use closes both streams even when a read or write throws; each
                                // pass writes only the length bytes read, so a short final chunk
                                // is copied exactly.
                                java.io.FileInputStream(sourcePath).use { inputStream ->
                                    java.io.FileOutputStream(destPath).use { outputStream ->
                                        val buffer = ByteArray(1024)
                                        var length: Int
                                        while (inputStream.read(buffer).also { length = it } != -1) {
                                            outputStream.write(buffer, 0, length)
                                        }
                                        outputStream.flush()
                                    }
                                }

                                success = true
                            } else {
                                success = false
                            }
                        } catch (e: Exception) {
                            // Any copy exception is logged with its message and blocks the delete.
                            AppLog.logPairDebug(
                                StringDecoder.decode(byteArrayOf(), 162),
                                ByteStringDecoder.decode(byteArrayOf(), 170) + e.message
                            )
                            success = false
                        }
                        AppLog.logPairDebug(
                            StringDecoder.decode(byteArrayOf(), 218),
                            StringDecoder.decode(byteArrayOf(), 164) + success
                        )

                        // The original is deleted only when a complete copy exists, so a failed
                        // copy leaves the source in place.
                        if (success) {
                            deleteItem(videoItem, FileActionCallback(content, destPath, this))
                        }
                    }
                }
            }
            is List<*> -> {
                AppLog.logPairDebug(
                    StringDecoder.decode(byteArrayOf(), 175),
                    ByteStringDecoder.decode(byteArrayOf(), 111) + content
                )

                // Unchecked cast; each element must be a RecordData with a non-null id, or the
                // cast or the !! below throws.
                val videoUris = content as List<RecordData>
                // Forwards only SUCCESS and RETRY; this branch makes no copies and writes no
                // recycle entries.
                val resultCallback: (ClickAction) -> Unit = { action ->
                    when (action) {
                        ClickAction.SUCCESS -> callback?.invoke(action)

                        ClickAction.RETRY -> callback?.invoke(action)

                        else -> {}
                    }
                }
                val imageMapper = ImageCursorMapper()
                val appContext = context.applicationContext as Context
                val cr = appContext!!.contentResolver

                val urisListToRecycle = arrayListOf<Uri>()
                // Every id is appended to ImageCursorMapper's content URI, whichever media type
                // the record is.
                videoUris.forEach { item -> urisListToRecycle.add(ContentUris.withAppendedId(imageMapper.getContentUri(), item.id!!)) }

                if (Build.VERSION.SDK_INT >= 30) {
                    AppLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 58), StringDecoder.decode(byteArrayOf(), 10))
                    // Android 11+: batch deletion using createDeleteRequest (single prompt)
                    val pi = MediaStore.createDeleteRequest(cr,urisListToRecycle )
                    // If context is not an Activity no prompt starts, and this branch then reports
                    // nothing to callback.
                    val activity = context as? Activity
                    // Request code 100 is used by every prompt in this class.
                    activity?.startIntentSenderForResult(pi.intentSender, 100, null, 0, 0, 0, null)

                } else {
                    AppLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 95), StringDecoder.decode(byteArrayOf(), 96) + urisListToRecycle)
                    // Older versions: delete item by item
                    videoUris.forEach {
                        try {
                            // Each delete is attempted on its own; one failure does not stop the
                            // rest.
                            cr.delete(ContentUris.withAppendedId(imageMapper.getContentUri(), it.id!!), null, null)
                        } catch (e: Exception) {
                            // Only a RecoverableSecurityException under scoped storage with an
                            // Activity context launches a prompt; any other exception is dropped
                            // without a log.
                            if (imageMapper.isScopedStorage() && e is RecoverableSecurityException && context is Activity) {
                                val intent = Bundle()
                                // The extras carry the record's path under a decoded key.
                                intent.putString(ByteStringDecoder.decode(byteArrayOf(), 178), it.subtitle)
                                val activity = context as Activity
                                activity.startIntentSenderForResult(e.userAction.actionIntent.intentSender, 100, null, 0, 0, 0, intent)
                                // RETRY is reported once for each item that needed a prompt.
                                resultCallback(ClickAction.RETRY)
                            }
                        }
                    }
                    // Sent after the loop even when items failed or await confirmation, so one
                    // batch can yield several RETRY calls followed by SUCCESS.
                    resultCallback(ClickAction.SUCCESS)
                }
            }
            else -> {}
        }
        return true
    }

    /**
     * Removes one record's media-store row by id, using the image URI when the primary link prefix
     * is present and the video URI otherwise; the callback parameter shadows the callback
     * property.
     */
    fun deleteItem(
        videoItem: RecordData,
        callback: (ClickAction) -> Unit
    ) {
        val isImage = videoItem.hasPrimaryLinkPrefix()

        if (isImage) {
            val mbu_ImageCursorMapper = ImageCursorMapper()
            val appContext = context
            // applicationContext!! throws when it is null; the video branch reads
            // context.contentResolver directly.
            val cr = appContext.applicationContext!!.contentResolver

            cr?.let {
                val imageFileToDelete = videoItem.subtitle
                // A null or empty path returns without invoking callback, so the caller hears
                // nothing.
                if (!imageFileToDelete.isNullOrEmpty()) {
                    try {
                        it.delete(ContentUris.withAppendedId(mbu_ImageCursorMapper.getContentUri(), videoItem.id!!), null, null)
                        AppLog.logPairDebug(ByteStringDecoder.decode(byteArrayOf(), 180), ByteStringDecoder.decode(byteArrayOf(), 66) + videoItem.subtitle)
                    } catch (e: Exception) {

                        // Only this case reports RETRY; any other image failure is logged and
                        // returns without a report.
                        if (mbu_ImageCursorMapper.isScopedStorage() && e is RecoverableSecurityException && context is Activity) {
                            // Request user confirmation (scoped storage)
                            val intent = Bundle()
                            intent.putString(StringDecoder.decode(byteArrayOf(), 117), videoItem.subtitle)
                            (context as Activity)
                                .startIntentSenderForResult(
                                    e.userAction.actionIntent.intentSender,
                                    100,
                                    null,
                                    0,
                                    0,
                                    0,
                                    intent
                                )
                            callback(ClickAction.RETRY)
                        }

                        AppLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 174), ByteStringDecoder.decode(byteArrayOf(), 249) + videoItem.subtitle)
                        // Returning keeps the SUCCESS below from firing after a failed delete.
                        return
                    }

                    callback(ClickAction.SUCCESS)
                }
            }
        } else {
            val mbu_VideoCursorMapper = VideoCursorMapper()
            val appContext = context
            val cr = appContext.contentResolver

            cr?.let {
                val imageFileToDelete = videoItem.subtitle
                if (!imageFileToDelete.isNullOrEmpty()) {
                    try {
                        it.delete(ContentUris.withAppendedId(mbu_VideoCursorMapper.getVideoUri(), videoItem.id!!), null, null)
                        AppLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 105), StringDecoder.decode(byteArrayOf(), 134) + videoItem.subtitle)
                    } catch (e: Exception) {
                        // Unlike images, a video failure that is not a
                        // RecoverableSecurityException on Android 10+ is reported as SUCCESS; a
                        // recoverable one without an Activity context reports nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && e is RecoverableSecurityException) {
                            // Request user confirmation on Android 10+
                            if (context is Activity) {
                                (context as Activity)
                                    .startIntentSenderForResult(
                                        e.userAction.actionIntent.intentSender,
                                        100,
                                        null,
                                        0,
                                        0,
                                        0,
                                        null
                                    )
                                callback(ClickAction.RETRY)
                            }
                        } else {
                            callback(ClickAction.SUCCESS)
                        }
                        AppLog.logPairDebug(StringDecoder.decode(byteArrayOf(), 73), StringDecoder.decode(byteArrayOf(), 157) + videoItem.subtitle)
                        // Returning keeps a second SUCCESS from being sent after the one in the
                        // else branch.
                        return
                    }

                    callback(ClickAction.SUCCESS)
                }
            }
        }
    }

    companion object {
        /**
         * The decoded result is discarded.
         */
        init {
            // Decodes a string when the class is loaded
            ByteStringDecoder.decode(byteArrayOf(), 46)
        }
    }
}
