package app.download

import app.cache.entry.request.EntryTag
import app.recycle.model.RecycledItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HashedKeysTest {
    @Test
    fun itemsThatAreEqualShareOneKeyOfAHashSet() {
        // A folder is one task by its name, a recycled file one item by its id.
        assertEquals(1, hashSetOf(DownloadTask("DCIM", "/a", 0, "u1"), DownloadTask("DCIM", "/b", 1, "u2")).size)
        assertEquals(1, hashSetOf(RecycledItem(7, "/a", 1, "image/png", 10), RecycledItem(7, "/b", 2, null, 20)).size)
        assertEquals(1, hashSetOf(EntryTag(), EntryTag()).size)
    }
}
