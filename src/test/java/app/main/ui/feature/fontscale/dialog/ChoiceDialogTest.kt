/*
 * Robolectric checks on ChoiceDialog. In mode 0, moving the seek bar applies a font level at once,
 * and confirming dismisses the dialog and opens the video dialog. Mode 1 must survive the activity
 * being recreated.
 */
package app.main.ui.feature.fontscale.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.fontscale.FontScaleManager
import app.fontscale.dialog.PlayerDialogFragment
import app.main.ui.feature.fontscale.view.HintModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ChoiceDialogTest {
    /**
     * FontScaleManager is one shared instance, so the level a test sets would otherwise carry into
     * the next test.
     */
    @After
    fun standardSize() {
        FontScaleManager.getInstance().setFontLevel(0)
    }

    @Test
    fun largeLevelIsPreviewedAndConfirmAsksForTheVideo() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager

        val dialog = ChoiceDialog.newInstance(fm, 0)
        // Lets the fragment transaction started by newInstance complete so the dialog is showing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog!!.isShowing)

        // Moving the seek bar to the last step sets the large level at once (mode 0)
        dialog.binding.fontSeekBar.progress = 2
        // Progress 2, the last step, maps to level 2, the large level.
        assertEquals(2, FontScaleManager.getInstance().fontLevel)
        assertTrue(dialog.binding.labelLarge.isSelected)

        // Confirm hands the level on as the dialog's result: the video dialog comes next
        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // On failure, the message lists the fragments actually present.
        assertTrue("fragments: ${fm.fragments}", fm.fragments.any { it is PlayerDialogFragment })
        // Confirming also removes the choice dialog itself.
        assertTrue(fm.fragments.none { it is ChoiceDialog })
    }

    @Test
    fun aRecreatedDialogKeepsItsMode() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        ChoiceDialog.newInstance(controller.get().supportFragmentManager, 1)
        shadowOf(Looper.getMainLooper()).idle()

        // Destroys and rebuilds the activity, so the dialog is restored from its saved state
        // rather than newly created.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val restored = controller.get().supportFragmentManager.fragments.filterIsInstance<ChoiceDialog>().single()
        // A HintModel as the first child is what shows that mode 1 was kept.
        assertTrue(restored.binding.container.getChildAt(0) is HintModel)
    }
}
