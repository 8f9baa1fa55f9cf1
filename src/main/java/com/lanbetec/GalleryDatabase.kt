/*
 * Room database storing RecycledItem rows at schema version 1, with callers reaching them through
 * the DAO that galleryDao() returns. A single process-wide instance is opened with the application
 * context from the app component's provider, so that component must exist before first access.
 */
package com.lanbetec

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import hidden.StringDecoder
import di.gson.ServiceModule as AppComponentImpl
import app.core.AppContextHolder
import app.ui.main.recycle.dao.RecordDao as GalleryDao
import app.recycle.model.RecycledItem

@Database(entities = [RecycledItem::class], version = 1, exportSchema = false)
abstract class GalleryDatabase : RoomDatabase() {
    abstract fun galleryDao(): GalleryDao

    companion object {
        private val DB_NAME =
            StringDecoder.decode(
                byteArrayOf(), 151)

        // Shared instance, built on first access.
        val galleryDatabase by lazy {
            // The cast throws ClassCastException if the component is of another type. Main-thread
            // queries are allowed, so DAO calls on the UI thread do not throw. A version change
            // with no migration drops and rebuilds the tables, losing stored rows.
            Room.databaseBuilder(
                (AppContextHolder.appComponent as AppComponentImpl).applicationProvider.get().applicationContext,
                GalleryDatabase::class.java,
                StringDecoder.decode(
                    byteArrayOf(), 89)
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
