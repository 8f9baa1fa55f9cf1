/*
 * Adds the countdown page to an activity, then runs its reset and timeout tasks by hand against
 * the view model scoped to that activity. After the timeout, the view model's state must be 111
 * and the page must have added the video sheet among its child fragments.
 */
package app.detail.ui.viewmodel

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.countdown.CountdownViewModel
import app.countdown.ResetTask
import app.countdown.TimeoutTask
import app.fontscale.dialog.VideoPlayerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimerFragmentTest {
    @Test
    fun timeoutShowsTheVideoSheet() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = TimerFragment()
        // commitNow attaches the fragment synchronously, so its view and observers exist before
        // the tasks run.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // The page's 15 s reset and 180 s timeout, run now instead of on their timers
        val vm = ViewModelProvider(activity).get(CountdownViewModel::class.java)
        ResetTask(15000L, vm).run()
        TimeoutTask(180000L, vm).run()
        // This idle delivers whatever the tasks posted, and the page reacts to that before the
        // checks below.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(111, vm.stateLiveData.value)
        val sheets = fragment.childFragmentManager.fragments.filterIsInstance<VideoPlayerDialog>()
        // The message lists the child fragments, so a failure shows what the page did add.
        assertTrue("child fragments: ${fragment.childFragmentManager.fragments}", sheets.isNotEmpty())
    }
}
