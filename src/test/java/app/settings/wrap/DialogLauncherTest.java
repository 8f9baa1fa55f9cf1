/*
 * Robolectric checks on DialogLauncher and AdHostActivity. openForced starts the host, which
 * finishes once it is resumed again and delivers one result to the caller's callback. A host that
 * is already running takes a second placement through a new intent. An unforced placement with
 * nothing pending starts nothing, but still calls back once. Back on the widget landing page opens
 * the host instead of finishing.
 */
package app.settings.wrap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.zenlavia.provider.AdHostActivity;
import com.zenlavia.provider.SplashActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DialogLauncherTest {
    @Test
    public void aForcedPlacementOpensTheAdHostWhichReturnsItsResultAndFinishes() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        List<Object> results = new ArrayList<>();
        // True here means an activity was started for the placement.
        assertTrue(DialogLauncher.INSTANCE.openForced(caller, "placement", results::add));

        Intent opened = Shadows.shadowOf(caller).getNextStartedActivity();
        assertEquals(AdHostActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric does not launch started activities, so the host is built from the intent the
        // caller recorded.
        ActivityController<AdHostActivity> host = Robolectric.buildActivity(AdHostActivity.class, opened).setup();
        // Pausing and then resuming is what makes the host finish.
        host.pause().resume();
        assertTrue(host.get().isFinishing());
        host.destroy();
        // Exactly one result reaches the callback by the time the host is destroyed.
        assertEquals(1, results.size());
    }

    @Test
    public void theRunningAdHostTakesANewPlacementAndReturnsItsResult() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        List<Object> results = new ArrayList<>();
        DialogLauncher.INSTANCE.openForced(caller, "first", results::add);
        ActivityController<AdHostActivity> host =
                Robolectric.buildActivity(AdHostActivity.class, Shadows.shadowOf(caller).getNextStartedActivity()).setup();
        List<Object> secondResults = new ArrayList<>();
        DialogLauncher.INSTANCE.openForced(caller, "second", secondResults::add);
        // The second placement reaches the same host through onNewIntent rather than a new
        // activity.
        host.newIntent(Shadows.shadowOf(caller).getNextStartedActivity());
        host.destroy();
        // The second caller gets its own single result.
        assertEquals(1, secondResults.size());
    }

    @Test
    public void anUnforcedPlacementWithNothingPendingOpensNothing() {
        Activity caller = Robolectric.setupActivity(Activity.class);
        List<Object> results = new ArrayList<>();
        // Even when nothing opens, the callback is called once and no activity is started.
        assertFalse(DialogLauncher.INSTANCE.openPage(caller, "placement", false, results::add));
        assertEquals(1, results.size());
        assertEquals(null, Shadows.shadowOf(caller).getNextStartedActivity());
    }

    @Test
    public void backOnTheWidgetLandingPageOpensItsAdPlacementFirst() {
        SplashActivity landing = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back starts the host and leaves the landing page running.
        landing.onBackPressed();
        Intent opened = Shadows.shadowOf(landing).getNextStartedActivity();
        assertEquals(AdHostActivity.class.getName(), opened.getComponent().getClassName());
        assertFalse(landing.isFinishing());
    }
}
