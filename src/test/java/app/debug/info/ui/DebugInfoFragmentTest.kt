package app.debug.info.ui

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.binding.observe.CacheState
import app.core.StartedApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugInfoFragmentTest {
    @Test
    fun theSecretCodeOpensTheDebugInfoDialogWithItsTwentyRows() {
        StartedApp.start()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val entry = SecretEntryDialog(activity)

        // The code is the hidden prefix and date format (empty here) around the one-byte suffix "6".
        val editText = EditText(activity).apply { setText("6") }
        ConfirmClickListener(editText, entry).onClick(android.app.Dialog(activity), 0)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DebugInfoFragment>().firstOrNull()
        assertNotNull(dialog)
        val deadline = System.currentTimeMillis() + 5000
        while ((dialog!!.binding.recyclerView.adapter?.itemCount ?: 0) < 20 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        assertEquals(20, dialog.binding.recyclerView.adapter!!.itemCount)
        // The check box shows the view model's flag, the marker-file check (FlagUpdateCoroutine).
        assertEquals(CacheState.hasCacheMarker(), dialog.binding.checkbox.isChecked)
    }
}
