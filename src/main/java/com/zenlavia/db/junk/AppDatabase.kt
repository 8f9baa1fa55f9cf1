/*
 * Room database at schema version 1 with CleanRecord and VersionRecord tables and one DAO accessor
 * for each; the companion holds decoded name and tag strings plus a nullable instance slot.
 */
package com.zenlavia.db.junk

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cleanup.dao.CacheDao
import app.cleanup.dao.VersionDao
import app.cleanup.entity.CleanRecord
import app.cleanup.entity.VersionRecord
import hidden.StringDecoder

/**
 * With exportSchema set to false, Room writes no schema JSON at build time.
 */
@Database(entities = [CleanRecord::class, VersionRecord::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun galnoTixDao(): CacheDao

    abstract fun junkVersionDao(): VersionDao

    companion object {
        private val DB_NAME = StringDecoder.decode(byteArrayOf(), 141)
        private val TAG = StringDecoder.decode(byteArrayOf(), 88)
        private var instance: AppDatabase? = null
    }
}
