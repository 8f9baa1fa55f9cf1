/*
 * Shows the retry dialog in a live activity and waits for its list to load three rows. It then
 * clicks the dialog's check box and reads the saved value back from PrefsStore.
 */
package app.debug.info.ui

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.cache.dao.PrefsStore
import app.config2.ConfigKeys
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RetrySchedulerTest {
    @Test
    fun debugDialogListsItsThreeRowsAndKeepsTheCheckBoxInPrefs() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        val dialog = RetryScheduler()
        // showDialog commits through the fragment manager, and the idle below lets that commit and
        // the view creation run.
        dialog.showDialog(activity.supportFragmentManager, "retry")
        shadowOf(Looper.getMainLooper()).idle()
        val deadline = System.currentTimeMillis() + 5000
        // The rows arrive after the first idle, so this polls for up to five seconds and stops
        // early once three are present.
        while ((dialog.binding.recyclerView.adapter?.itemCount ?: 0) < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(3, dialog.binding.recyclerView.adapter!!.itemCount)

        // CheckChangeListener keeps the box under ConfigKeys.thirdKey, where the dialog reads it back.
        dialog.binding.checkBox.performClick()
        // With false as the default, this passes only if the click actually wrote true.
        assertTrue(PrefsStore.getBoolean(ConfigKeys.thirdKey, false))
    }
}
