/*
 * Installs a permission helper on the activity's LottieViewModel, then adds the boost page. The
 * page must take its toolbar title from the helper's config and report exactly one successful run
 * through its result callback.
 */
package app.main.ui.page.tools.boost

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import animation.LottieViewModel
import app.dialog.config.DialogConfig
import app.permission.base.BasePermissionHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BoostFragmentTest {
    class Helper : BasePermissionHelper() {
        /**
         * This config supplies type 7 and the "Boost" title, and every other text field is empty.
         */
        override fun createConfig() = DialogConfig(7, "Boost", "", "", "", "", "", "")
    }

    @Test
    fun boostPageShowsItsTitleAndReportsTheRun() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The helper is set before the fragment is added, so the page finds it the first time it
        // reads the view model.
        ViewModelProvider(activity)[LottieViewModel::class.java].holder = Helper()

        val results = ArrayList<Boolean>()
        val fragment = BoostFragment().apply { resultCallback = app.media.model.Consumer2 { results.add(it) } }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Several idles let posts that queue further posts run through to the end.
        repeat(10) { shadowOf(Looper.getMainLooper()).idle() }

        assertEquals("Boost", fragment.binding.appBar.toolbar.title.toString())
        // No app to stop and no animation configured: the steps end at once and the run reports success
        assertEquals(listOf(true), results)
    }
}
