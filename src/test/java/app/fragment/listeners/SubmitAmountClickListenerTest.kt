/*
 * Drives the ledger input page through its submit button. A valid amount adds a record and
 * finishes the activity. An empty amount shows one toast and leaves both the store and the
 * activity as they were. Counts are taken relative to the store's size before each test, because
 * the store may already hold records.
 */
package app.fragment.listeners

import androidx.appcompat.app.AppCompatActivity
import app.ledger.records.RecordStore
import com.tencent.mmkv.MMKV
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
// Ledger: the page's submit button (SubmitAmountClickListener) -> RecordStore (MMKV, JSON), listed as
// ListChangeObserver does (by day label, total). The page selects its first category itself.
@RunWith(RobolectricTestRunner::class)
class SubmitAmountClickListenerTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own activity and
     * fragment.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val fragment = ColorInputFragment().also {
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow()
    }
    private fun submit(amount: String) {
        fragment.binding.amount.setText(amount)
        fragment.binding.submit.performClick()
    }

    @Test
    fun addedRecordsAreStoredAndListedByDayWithTheirTotal() {
        val before = RecordStore.allRecords.size
        submit("12.34")
        submit("0.5")
        assertEquals(before + 2, RecordStore.allRecords.size)
        // The first valid submit already finishes the activity, yet the second submit still stores
        // its record, as the count above shows.
        assertTrue(activity.isFinishing)
        val listed = RecordStore.getLiveData().value!!.take(2) // newest first
        // Both records were added just now, so grouping them gives a single group.
        assertEquals(1, RecordStore.groupByMonth(listed).size)
        assertEquals(java.math.BigDecimal("12.8"), RecordStore.sumAmounts(listed))
    }

    @Test
    fun anEmptyAmountIsRefused() {
        val before = RecordStore.allRecords.size
        submit("")
        assertEquals(before, RecordStore.allRecords.size)
        assertFalse(activity.isFinishing)
        // Robolectric counts toasts per test, so exactly one means the refusal raised one toast.
        assertEquals(1, ShadowToast.shownToastCount())
    }
}
