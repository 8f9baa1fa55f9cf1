/*
 * Shows the consent dialog and presses agree twice. With the box unticked, agree only shows a
 * toast, stores no time and leaves the dialog added. With the box ticked, agree stores the current
 * time in PrefsStore before handing on, and the router's refusal comes out of the click as a
 * HandlerException.
 */
package app.privacy.consent.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.cache.dao.PrefsStore
import com.alibaba.android.arouter.exception.HandlerException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// Consent: agree is refused until the box is ticked; then the consent time is kept where the start's consent step
// (ConsentDialogLauncher) reads it (a hidden key, empty here), which shows the dialog only while it is <= 1000.
@RunWith(RobolectricTestRunner::class)
class BindingDialogFragmentTest {
    @Test
    fun agreeNeedsTheBoxTickedThenKeepsTheConsentTime() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = BindingDialogFragment.newInstance()
        dialog.show(activity.supportFragmentManager, "consent")
        shadowOf(Looper.getMainLooper()).idle()

        dialog.binding.agreeButton.performClick()
        assertEquals(1, ShadowToast.shownToastCount())
        // With 0L as the default, reading 0 shows that nothing was written.
        assertEquals(0L, PrefsStore.getLong2("", 0L))
        assertTrue(dialog.isAdded)

        dialog.binding.checkBox.isChecked = true
        // After keeping the time, agree hands on to the next step through the router, whose path is hidden (empty):
        // ARouter refuses it, so the dialog stays.
        assertThrows(HandlerException::class.java) { dialog.binding.agreeButton.performClick() }
        // A real time in milliseconds is far above 1000, so this shows the time was stored before
        // the router threw.
        assertTrue(PrefsStore.getLong2("", 0L) > 1000L)
    }
}
