/*
 * Seeds PrefsStore with a summary in the JSON shape Gson gives CacheEntry, then adds the detail
 * page and lets its loading run. The page must read that entry back and show the stored value in
 * two header fields. It must also settle its loading and empty views as the navigator's answer
 * dictates.
 */
package app.feature.result.detail

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.cache.dao.PrefsStore
import app.databinding.DetailBinding
import app.epidemic.model.GeoResponse
import app.geo.cache.CacheEntry
import com.google.gson.Gson
import hidden.StringDecoder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The epidemic page serves today's saved statistics: the summary saved by the last load (PageStateCollector's
 * entry) fills the header totals, and with no content fragment from the navigator the page shows its message.
 */
@RunWith(RobolectricTestRunner::class)
class DetailFragmentTest {
    @Test
    fun savedSummaryOfTodayFillsTheHeader() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Saved as PageStateCollector saves a loaded summary (its key, like the header keys, is hidden: empty). Saved
        // once the host is up: under that same empty key, the app's activity callbacks read an Int on each new activity
        val summary = GeoResponse(mapOf("" to "1024"), emptyList(), System.currentTimeMillis())
        // Gson serialises the wrapper, so when the page reads the entry with Gson it gets back the
        // same map and timestamp.
        PrefsStore.putString(StringDecoder.decode(byteArrayOf(), 105), Gson().toJson(CacheEntry(summary)))
        val page = DetailFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        // Ten rounds each advance the main looper clock by 100 ms, with a short real sleep between
        // them. Together they give delayed and background work about one simulated second to
        // finish.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }

        val binding = page.binding as DetailBinding
        // The summary holds only one value, "1024", and both header fields show it.
        assertEquals("1024", binding.provinceText.text.toString())
        assertEquals("1024", binding.sureText.text.toString())
        // FragmentLoadTask: the navigator has no content fragment, so the loading view and the message show
        assertEquals(View.VISIBLE, binding.loadingView.visibility)
        assertEquals(View.GONE, binding.emptyView.visibility)
    }
}
