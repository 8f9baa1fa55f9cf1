/*
 * Adds an option page to an activity and advances the main looper until the page's tab request has
 * failed. It then checks the page's views: the placeholder is gone, the message view is shown and
 * the content frame is empty.
 */
package app.settings.options.base

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.main.ui.databinding.AdConfig
import app.settings.options.beta.OptionBeta
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// An option page asks FragmentLoaderViewModel for the tab its key names; with no tab in the server config the
// answer is a failure, and LoadResultConsumer shows the message view (text hidden: empty) in place of the placeholder.
@RunWith(RobolectricTestRunner::class)
class BaseLoadingFragmentTest {
    @Test
    fun withoutAConfiguredTabThePageShowsItsMessageInsteadOfThePlaceholder() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = OptionBeta()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // The binding can be read before idling, because commitNow has already created the view.
        val binding = page.binding as AdConfig
        // Twenty steps of 50 ms give the request one simulated second to answer.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)) }
        assertEquals(View.GONE, binding.placeholderView.visibility)
        assertEquals(View.VISIBLE, binding.contentView.visibility)
        // An empty frame shows that no tab fragment was added.
        assertEquals(0, binding.contentFrame.childCount)
    }
}
