/*
 * Room entity for kvlite rows, each identified by its key column and holding optional text, an
 * Int, a Long and two millisecond timestamps.
 */
package app.cache.dao

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A zero timestamp means unset; KvDao.upsert fills it with the current time.
 */
@Entity(tableName = "kvlite")
data class KvEntry(
    @PrimaryKey
    @ColumnInfo(name = "keys")
    @JvmField val key: String,

    @ColumnInfo(name = "text1", defaultValue = "''")
    @JvmField var text: String? = null,

    @ColumnInfo(name = "int1", defaultValue = "0")
    @JvmField var intValue: Int = 0,

    @ColumnInfo(name = "int2", defaultValue = "0")
    @JvmField var longValue: Long = 0L,

    @ColumnInfo(name = "created_at", defaultValue = "0")
    @JvmField var createdAt: Long = 0L,

    @ColumnInfo(name = "update_at", defaultValue = "0")
    @JvmField var updatedAt: Long = 0L,
)
