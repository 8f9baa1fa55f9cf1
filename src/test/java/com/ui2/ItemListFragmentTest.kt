/*
 * Launches ItemListFragment as an activity and polls until its productGrid is set. It then checks
 * that the grid holds exactly two rows, that the activity's item list is empty and that its delete
 * button is disabled.
 */
package com.ui2

import android.os.Looper
import app.ui.animation.dialog.ProductGridFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ItemListFragmentTest {
    @Test
    fun loadsTheFolderRowsIntoTheFolderChooser() {
        val activity = Robolectric.buildActivity(ItemListFragment::class.java).setup().get()
        // The folders load on an IO thread and come back through LiveData: no media here, so the two "all" rows
        // (images, videos) only. (The first page of photos fails on the hidden column names and stays empty.)
        var grid: ProductGridFragment? = null
        // Each round drains the main looper, then sleeps 20 ms so the background load can finish;
        // 100 rounds cap the wait at about two seconds.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            grid = activity.productGrid
            if (grid != null) break
            Thread.sleep(20)
        }
        // grid!! fails with NullPointerException if the grid never appeared within the wait.
        assertEquals(2, grid!!.items.size)
        assertTrue(activity.items.isEmpty())
        // With the item list empty, the delete button is expected to stay disabled.
        assertEquals(false, activity.binding.deleteButton.isEnabled)
        // (Showing the chooser stops at its rows: ArticleAdapter binds by the hidden, empty layout tag.)
    }
}
