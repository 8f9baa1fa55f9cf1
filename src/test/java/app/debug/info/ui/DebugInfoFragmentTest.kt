/*
 * Walks the secret entry through to the debug dialog. A wrong code typed into the entry's edit
 * text is refused: nothing is saved and no dialog opens. Once the stored flag says the code was
 * accepted, running the entry shows the dialog directly. The dialog fills its list asynchronously,
 * so the test keeps draining the main looper until twenty rows appear.
 */
package app.debug.info.ui

import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import app.binding.observe.CacheState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DebugInfoFragmentTest {
    @Test
    fun aWrongCodeIsRefusedAndTheDialogListsItsTwentyRowsOnceTheCodeWasAccepted() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val entry = SecretEntryDialog(activity)

        val editText = EditText(activity).apply { setText("not the code") }
        // The click goes straight to the listener, so no real alert dialog has to be shown first.
        ConfirmClickListener(editText, entry).onClick(android.app.Dialog(activity), 0)
        // Idling the main looper runs anything the listener posted before the checks below.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(entry.storage.getBoolean(entry.passwordKey))
        assertTrue(activity.supportFragmentManager.fragments.none { it is DebugInfoFragment })

        // Once the code has been accepted, the entry opens the dialog at once
        entry.storage.saveBoolean(entry.passwordKey, true)
        entry.run()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DebugInfoFragment>().firstOrNull()
        assertNotNull(dialog)
        // The loop ends at twenty rows or after five seconds. The short sleep lets background work
        // post its results before the next idle, and the assertion after the loop reports the
        // count if the deadline passed.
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
