/*
 * Both image reads run the same unfiltered MediaStore query with the mapper's projection and the
 * default sort order. Each walks its own cursor, turning rows into records through
 * ImageCursorMapper.fromCursor. A query that throws or returns null yields an empty page or
 * position 0. A row that fromCursor throws on or maps to null is skipped. Each call opens and
 * closes its own cursor, so results follow the store's current rows.
 */
package app.feature.picker.data

import android.content.Context
import android.provider.MediaStore
import app.cache.dao.PrefsStore
import app.download.RecordData
import app.media.query.ImageCursorMapper
import hidden.StringDecoder

/**
 * The records the picker offers: the device's images from MediaStore, read a page at a time through the app's
 * ImageCursorMapper, and the total size the user has freed so far (the long that ItemPickerActivity saves after
 * each round).
 */
class ItemRepository {
    private val mapper = ImageCursorMapper()

    /** The records after the first [offset] ones, at most [pageSize] of them; those the mapper rejects are skipped. */
    fun loadPage(context: Context, offset: Int, pageSize: Int): List<RecordData> {
        val records = mutableListOf<RecordData>()
        val cursor = try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mapper.getProjection(), null, null, null
            )
        } catch (e: Exception) {
            null
        } ?: return records
        cursor.use {
            // An offset past the last row, or a negative one, makes moveToPosition false, so the
            // page is empty. With offset 20 and pageSize 10, reading starts at row 20.
            if (!it.moveToPosition(offset)) return records
            // The do-while reads the row at offset before moving on. Rejected rows don't count
            // toward pageSize, so a page can span more rows and comes up short only at the end of
            // the cursor.
            do {
                val record = try {
                    mapper.fromCursor(context, it)
                } catch (e: Exception) {
                    null
                }
                if (record != null) records.add(record)
            } while (records.size < pageSize && it.moveToNext())
        }
        return records
    }

    /** The position of [record] among the images (0 when it is gone). */
    fun positionOf(context: Context, record: RecordData): Int {
        val cursor = try {
            context.contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mapper.getProjection(), null, null, null
            )
        } catch (e: Exception) {
            null
        } ?: return 0
        cursor.use {
            while (it.moveToNext()) {
                val current = try {
                    mapper.fromCursor(context, it)
                } catch (e: Exception) {
                    null
                }
                // position is the cursor's row index, which counts rows the mapper rejects, so it
                // matches the offsets that loadPage takes.
                if (current?.id == record.id) return it.position
            }
        }
        return 0
    }

    /** The total size freed in earlier rounds, as ItemPickerActivity.applyUnlockReward saves it. */
    fun totalSize(): Long = PrefsStore.getLong2(StringDecoder.decode(byteArrayOf(), 149), 0L)
}
