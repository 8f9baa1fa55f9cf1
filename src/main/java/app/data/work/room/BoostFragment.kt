/*
 * Holds one Room database for the app. It is built lazily from the application context that the
 * app component supplies, and every caller shares it.
 */
package app.data.work.room

import androidx.room.Room
import app.core.AppContextHolder
import hidden.StringDecoder as ByteStringDecoder
import com.database.AppDatabase
import di.gson.ServiceModule

object BoostFragment {

    // Built on first access and shared by all callers
    val database by lazy {
        val component = AppContextHolder.appComponent as ServiceModule
        val context = component.application.get()
        // When no migration matches, Room drops and recreates the tables, so stored records are
        // lost on such upgrades.
        Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            ByteStringDecoder.decode(byteArrayOf(), 60)
        ).enableMultiInstanceInvalidation().fallbackToDestructiveMigration().build()
    }
}
