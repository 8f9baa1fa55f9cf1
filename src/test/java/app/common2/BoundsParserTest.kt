package app.common2

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BoundsParserTest {
    @Test
    fun aPageWithoutTheClosingCoordinateMarkerLeavesTheBoundsUnset() {
        // The markers are hidden strings here, so the closing one is found before the data would start.
        val cursor = BoundsParser.parseBounds("p", "<html><body></body></html>")
        assertEquals(0, cursor.startIndex)
        assertEquals(-1, cursor.endIndex)
    }
}
