/*
 * Puts a GuideScreen subclass into the activity's LottieViewModel, then adds ResultSheetFragment
 * to the activity's content view. It checks three things: the toolbar shows the helper's config
 * title, the list container is visible, and a ListFragment sits in the bv9 container among the
 * fragment's children.
 */
package app.ui.result

import android.easy.simpler.rightists.R
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import ad.popup.fragment.GuideScreen
import animation.LottieViewModel
import app.dialog.config.DialogConfig
import app.ui.list.view.ListFragment
import app.wifi.binding.ResultBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ResultSheetFragmentTest {
    // A guide helper: its steps (createHandler) and its animation (getBridge) come from GuideScreen
    class Helper : GuideScreen() {
        /**
         * Only the second argument is non-empty, so the toolbar's "Scan" can come from nowhere
         * else.
         */
        override fun createConfig() = DialogConfig(9, "Scan", "", "", "", "", "", "")
    }

    @Test
    fun resultSheetShowsTitleAndTheStepList() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Set before the fragment is added, so a fragment that reads this ViewModel through its
        // activity finds the helper when it builds its view.
        ViewModelProvider(activity)[LottieViewModel::class.java].holder = Helper()

        val fragment = ResultSheetFragment()
        // commitNow attaches the fragment and creates its view synchronously, so its binding
        // exists when it is read below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Drains the main looper five times so work the fragment posts, such as committing its
        // child list page, has run before the checks.
        repeat(5) { shadowOf(Looper.getMainLooper()).idle() }

        // The cast assumes the fragment inflated the ResultBinding layout; any other layout fails
        // here with ClassCastException.
        val binding = fragment.binding as ResultBinding
        assertEquals("Scan", binding.toolbarLayout.toolbar.title.toString())
        // The helper has steps, so the page shows its list below the animation
        assertEquals(View.VISIBLE, binding.listContainer.visibility)
        // The list page is a child fragment, so it is looked up through the fragment's
        // childFragmentManager rather than the activity's.
        val list = fragment.childFragmentManager.findFragmentById(R.id.bv9)
        assertTrue("list page: $list", list is ListFragment)
    }
}
