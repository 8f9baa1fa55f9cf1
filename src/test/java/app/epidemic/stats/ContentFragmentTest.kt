/*
 * Adds the container page to an activity and drains the main looper. It then checks four views of
 * the page's binding: the status layout is visible, the progress is gone, the container is empty
 * and the close button is gone.
 */
package app.epidemic.stats

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.epidemic.databinding.ContentBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The epidemic container page asks the navigator for its feed; with none (the default navigator) it keeps its
 * status layout with the progress hidden, and its close button stays hidden while no config turns the switch off.
 */
@RunWith(RobolectricTestRunner::class)
class ContentFragmentTest {
    @Test
    fun withoutFeedShowsTheStatusLayout() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val page = ContentFragment()
        // Hosting the page in android.R.id.content gives it a real parent and lifecycle, and
        // commitNow makes its view exist before the binding is read.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The cast expects the generated ContentBinding; any other layout fails here with a
        // ClassCastException.
        val binding = page.binding as ContentBinding
        assertEquals(View.VISIBLE, binding.statusLayout.visibility)
        assertEquals(View.GONE, binding.progressView.visibility)
        // Zero children shows that no feed view was added to the container.
        assertEquals(0, binding.container.childCount)
        assertEquals(View.GONE, binding.closeButton.visibility)
    }
}
