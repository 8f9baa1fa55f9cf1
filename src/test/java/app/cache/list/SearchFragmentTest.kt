/*
 * Checks that statusText reaches the search input when it is set after the fragment's binding has
 * already run, as when a hot word is picked.
 */
package app.cache.list

import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    @Test
    fun aWordThatThePageSetsAfterItsBindingShowsInTheInput() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SearchFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Lets the binding's first pending pass run before the value changes, so the test covers a
        // later update.
        ShadowLooper.idleMainLooper()
        // as showDetail does when a hot word is chosen
        fragment.viewModel.statusText.value = "word"
        // Runs the rebind that the LiveData change requested; that rebind writes the text into the
        // input.
        ShadowLooper.idleMainLooper()
        assertEquals("word", fragment.binding.searchInput.text.toString())
    }
}
