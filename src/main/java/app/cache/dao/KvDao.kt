/*
 * Room DAO for the kvlite table. It offers single-row insert, update and lookup by key, plus a
 * transactional upsert that fills zero timestamps and keeps an existing row's creation time.
 */
package app.cache.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

@Dao
abstract class KvDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(entity: KvEntry)

    @Update
    abstract fun update(entity: KvEntry)

    @Query("SELECT * FROM kvlite WHERE keys = :key LIMIT 1")
    abstract fun findByKey(key: String): KvEntry?

    /**
     * 插入或更新
     *  - 用 findByKey 判断是否存在
     *  - 存在：沿用已有记录的 createdAt；调用 update()
     *  - 不存在：自己补时间，调用 insert()
     */
    @Transaction
    open fun upsert(entity: KvEntry): KvEntry {
        val nowInMs = System.currentTimeMillis()

        // 补齐创建/更新时间
        if (entity.createdAt == 0L) {
            entity.createdAt = nowInMs
        }
        if (entity.updatedAt == 0L) {
            entity.updatedAt = nowInMs
        }

        // Example: now is 1000, the entity has both times 0, and the stored row has createdAt 500.
        // It is saved with createdAt 500 and updatedAt 1000, and the passed entity is changed in
        // place and returned.
        val exist = findByKey(entity.key)
        if (exist != null) {
            // 存在：沿用已有记录的 createdAt
            entity.createdAt = exist.createdAt
            update(entity)
        } else {
            // 不存在：上面已经给 createdAt / updatedAt 赋过值
            insert(entity)
        }
        return entity
    }
}
