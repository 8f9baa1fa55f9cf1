/*
 * Checks how PageListViewModel publishes sites from a PageAcceptor response. A code-0 response
 * queues the sites and publishes them three at a time, each with a 1-based index and an icon by
 * position. When too few sites remain, the batches wrap to the front. Other codes leave the queue
 * alone, and an empty response publishes an empty list.
 */
package app.page.viewmodel

import android.easy.simpler.rightists.R
import android.os.Looper
import app.auth.ParcelPayload
import app.media.model.KeyedValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PageListViewModelTest {
    /**
     * A site is a ParcelPayload whose value holds its name.
     */
    private fun site(name: String) = ParcelPayload().apply { value = name }

    @Test
    fun acceptedSitesArePublishedThreeAtATimeWithTheirIcons() {
        val model = PageListViewModel()
        val sites = listOf(site("a"), site("b"), site("c"), site("d"))

        // A response with code 0 queues the sites and publishes the first batch.
        PageAcceptor(model).accept(KeyedValue(0, "", sites))
        shadowOf(Looper.getMainLooper()).idle()
        val first = model.itemsLiveData.value!!
        assertEquals(listOf(1, 2, 3), first.map { it.index })
        assertEquals(listOf("a", "b", "c"), first.map { it.site.value })
        assertEquals(listOf(R.drawable.pfx, R.drawable.kxs, R.drawable.c8b), first.map { it.icon })

        // Too few sites left for a batch: the carousel starts again from the front.
        model.loadBatch()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("a", "b", "c"), model.itemsLiveData.value!!.map { it.site.value })

        // Any other code leaves the queue alone.
        PageAcceptor(model).accept(KeyedValue(1, "", sites))
        // The queue still holds the four sites from the code-0 response.
        assertEquals(4, model.pageQueue.size)
    }

    @Test
    fun aResponseWithNoSitesPublishesAnEmptyBatch() {
        val model = PageListViewModel()
        PageAcceptor(model).accept(KeyedValue(0, "", emptyList<ParcelPayload>()))
        shadowOf(Looper.getMainLooper()).idle()
        // The result is an empty list, not null.
        assertEquals(emptyList<Any>(), model.itemsLiveData.value)
    }
}
