/*
 * Shows the video dialog with a confirm callback set, clicks its confirm button, and checks that
 * the callback ran and the dialog left the fragment manager.
 */
package app.fontscale.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerDialogTest {
    @Test
    fun confirmRunsTheCallbackAndDismisses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        var confirmed = false
        val dialog = VideoPlayerDialog().apply { onConfirmCallback = { confirmed = true } }
        dialog.show(activity.supportFragmentManager, "video")
        shadowOf(Looper.getMainLooper()).idle()
        // dialog is non-null only after the show transaction has run, and the idle above ensures
        // that it has.
        assertTrue(dialog.dialog!!.isShowing)

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
        // isAdded being false means dismiss removed the fragment, not merely hid its window.
        assertFalse(dialog.isAdded)
    }
}
