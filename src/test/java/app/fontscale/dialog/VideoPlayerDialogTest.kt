package app.fontscale.dialog

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.core.AppContextHolder
import app.core.AppInitializer
import di.gson.DependencyHolder
import di.gson.ServiceModule
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideoPlayerDialogTest {
    @Test
    fun confirmRunsTheCallbackAndDismisses() {
        val init = object : AppInitializer(RuntimeEnvironment.getApplication()) {
            override fun getProcessName() = ""
        }
        if (!AppContextHolder.hasComponent()) AppContextHolder.appComponent =
            ServiceModule(DependencyHolder(init, AppInitializer.Registrar(AppInitializer.ActivityTracker())), null)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        var confirmed = false
        val dialog = VideoPlayerDialog().apply { onConfirmCallback = { confirmed = true } }
        dialog.show(activity.supportFragmentManager, "video")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.dialog!!.isShowing)

        dialog.binding.confirmButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(confirmed)
        assertFalse(dialog.isAdded)
    }
}
