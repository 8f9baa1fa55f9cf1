/*
 * Room database with one entity and one DAO. Schema version 1 and no exported schema file mean any
 * entity change needs a version bump, plus a migration or a destructive fallback.
 */
package com.database

import androidx.room.Database
import androidx.room.RoomDatabase
import app.data.work.room.WorkLogDao
import app.data.work.room.WorkRecord

/** The Room database of the work log (app.data.work.room.BoostFragment builds it; AppDatabaseImpl implements it). */
@Database(entities = [WorkRecord::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun workDao(): WorkLogDao
}
