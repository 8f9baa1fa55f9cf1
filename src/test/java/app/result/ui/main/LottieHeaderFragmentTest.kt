/*
 * Puts the shared close-click config into wifi mode with a helper, then starts HostActivity with
 * an intent extra carrying a payload of type 43, the same type as the helper's config. Setup
 * throws part way through, yet by then the activity holds the exit page's content fragment, whose
 * title and subtitle views show the helper's texts. The @After method returns the shared mode to
 * host.
 */
package app.result.ui.main

import android.content.Intent
import android.easy.simpler.rightists.R
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.dialog.config.DialogConfig
import app.dialog.config.ParcelPayload
import app.permission.base.BasePermissionHelper
import app.permission.base.CloseClickListener
import com.app.host.HostActivity
import hidden.StringDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LottieHeaderFragmentTest {
    class Helper : BasePermissionHelper() {
        /**
         * Type 43 ties this config to the payload of the same type sent in the intent below.
         */
        override fun createConfig() = DialogConfig(43, "Cleaned", "12 MB freed", "", "", "", "", "")
    }

    @After
    fun resetMode() {
        CloseClickListener.config.mode = CloseClickListener.Mode.host
    }

    @Test
    fun wifiExitPageShowsTheHelpersTexts() {
        CloseClickListener.config.mode = CloseClickListener.Mode.wifi
        // The config is reached through the class, so it is shared across tests, and the @After
        // method resets only its mode.
        CloseClickListener.config.add(Helper())
        val intent = Intent(ApplicationProvider.getApplicationContext(), HostActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 247), ParcelPayload(43, null, "", "", ""))
        // buildActivity only creates the controller; no lifecycle step runs until setup.
        val controller = Robolectric.buildActivity(HostActivity::class.java, intent)
        // The section list below stops on the privacy gate's hidden (empty) route path (see HostActivityTest)
        assertThrows(Throwable::class.java) {
            controller.setup()
            repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        }
        // get returns the activity instance even though setup failed.
        val activity = controller.get()

        // The exit page puts its content page into its `content` frame (BasePermissionHelper.showByType)
        val page = activity.supportFragmentManager.findFragmentById(R.id.content)
        // The message prints the fragment that was found, so a failure shows what took the frame.
        assertTrue("content page: $page", page is LottieHeaderFragment)
        val view = page!!.requireView()
        assertEquals("Cleaned", view.findViewById<TextView>(R.id.titleView).text.toString())
        assertEquals("12 MB freed", view.findViewById<TextView>(R.id.subtitleView).text.toString())
    }
}
