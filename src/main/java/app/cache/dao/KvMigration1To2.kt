/*
 * Moves the database from version 1 to 2 by running one SQL statement produced by
 * hidden.StringDecoder.decode.
 */
package app.cache.dao

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** 版本 1 -> 2 的迁移。 */
class KvMigration1To2 : Migration(1, 2) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(hidden.StringDecoder.decode(byteArrayOf(), 139))
    }
}
