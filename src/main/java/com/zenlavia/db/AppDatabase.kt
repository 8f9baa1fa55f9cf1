/*
 * Declares the Room database with one entity; Room supplies the implementation and the body of
 * kvDao, and no schema JSON is exported.
 */
package com.zenlavia.db

import androidx.room.Database
import androidx.room.RoomDatabase
import app.cache.dao.KvDao
import app.cache.dao.KvEntry

/** The Room database of the key/value table "kvlite" (app.cache.dao.KvStore, which migrates it from version 1 to 2). */
@Database(entities = [KvEntry::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun kvDao(): KvDao
}
