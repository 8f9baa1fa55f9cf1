/*
 * Launches HostActivity with a ParcelPayload whose code 42 matches a BasePermissionHelper subclass
 * registered in CloseClickListener's shared config. Setup is expected to throw partway, so the
 * checks run afterwards on what was built before the failure. They expect the activity's view
 * model to hold that same helper and the u91 container to show an ExitFragment.
 */
package com.app.host

import android.content.Intent
import android.easy.simpler.rightists.R
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.dialog.config.DialogConfig
import app.dialog.config.ParcelPayload
import app.permission.base.BasePermissionHelper
import app.permission.base.CloseClickListener
import app.ui.dialog.exit.ExitFragment
import hidden.StringDecoder
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HostActivityTest {
    class Helper : BasePermissionHelper() {
        /**
         * The 42 here is what ties this helper to the payload's first argument below.
         */
        override fun createConfig() = DialogConfig(42, "", "", "", "", "", "", "")
    }

    @Test
    fun walksItsStepsToTheExitPage() {
        val helper = Helper()
        // Registered before the activity is built, so the payload's code can resolve to this
        // helper during setup.
        CloseClickListener.config.add(helper)
        val intent = Intent(ApplicationProvider.getApplicationContext(), HostActivity::class.java)
            .putExtra(StringDecoder.decode(byteArrayOf(), 247), ParcelPayload(42, null, "", "", ""))
        val controller = Robolectric.buildActivity(HostActivity::class.java, intent)
        // The exit page's section list asks for the app's ready state, whose privacy gate routes a hidden (empty)
        // path: ARouter refuses it, and the page stops there.
        assertThrows(Throwable::class.java) {
            controller.setup()
            repeat(20) { shadowOf(Looper.getMainLooper()).idle() }
        }
        // get() still returns the activity instance that was created before the throw.
        val activity = controller.get()

        // assertSame requires the very helper registered above, not an equal copy.
        assertSame(helper, HostActivity.viewModelOf(activity).holder)
        val page = activity.supportFragmentManager.findFragmentById(R.id.u91)
        assertTrue("exit page shown: $page", page is ExitFragment)
    }
}
