/*
 * Registers the tracker on the application, then moves one plain activity through its lifecycle.
 * After each step it checks the tracker's name map, its started count and its background flag.
 */
package app.lifecycle

import android.app.Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The activity tracker: names the created activities, counts the started ones and marks the app backgrounded. */
@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {
    @Test
    fun stoppingTheLastActivityMarksTheAppBackgrounded() {
        val tracker = ActivityTracker.getInstance()
        tracker.register(RuntimeEnvironment.getApplication())

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        // The stored name is the activity's simple class name, which is "Activity" for
        // android.app.Activity.
        assertEquals("Activity", tracker.activityNames[controller.get()])
        assertEquals(1, tracker.startedActivityCount)
        assertFalse(tracker.inBackground)

        // Stopping the only started activity takes the count from 1 to 0, and that is what flips
        // the flag.
        controller.pause().stop()
        assertEquals(0, tracker.startedActivityCount)
        assertTrue(tracker.inBackground)

        controller.start().resume()
        assertFalse(tracker.inBackground)
        controller.pause().stop().destroy()
        // Destroy removes the activity's entry, so the map is empty once its only activity is
        // gone.
        assertTrue(tracker.activityNames.isEmpty())
    }
}
