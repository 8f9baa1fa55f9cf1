/*
 * Adds the tools page to an activity. With no saved or remote tool config, its registry must hold
 * an ad tile followed by two fixed tools, and the registry must be the adapter of the page's
 * recycler view.
 */
package app.main.navigation

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.list.state.ItemState
import app.parcel.model.ItemRecord
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WallpaperFragmentTest {
    @Test
    fun toolsListShowsTheAdTileAndTheFixedTools() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = WallpaperFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // No saved tool config and no remote config: the list is the ad tile and tools 4 and 5
        val items = fragment.typeRegistry.items
        assertEquals(3, items.size)
        assertTrue(items[0] is ItemState)
        // drop(1) skips the ad tile, and the cast expects every later item to be an ItemRecord.
        assertEquals(listOf(4, 5), items.drop(1).map { (it as ItemRecord).code })
        // assertSame proves the adapter is the registry object itself.
        assertSame(fragment.typeRegistry, fragment.binding.recyclerView.adapter)
    }
}
