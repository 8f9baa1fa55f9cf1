/*
 * Tests two parts of the live-wallpaper code. The first is the AdConfig service's OverlayWindow
 * engine: its ring colour at a given level, the memory percentage its handler ticks pick up, and
 * where it draws its circle. The second is WallpaperSetupFragment, which must start a chooser
 * naming AdConfig after its permission callback. The DeviceWallpaper shadow, applied to the whole
 * class through @Config, gives WallpaperManager a device wallpaper to hand out.
 */
package app.wallpaper.live.ring;

import static org.junit.Assert.assertEquals;

import android.app.ActivityManager;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.wallpaper.ring.WallpaperSetupFragment;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RingWallpaperTest.DeviceWallpaper.class)
public class RingWallpaperTest {
    /** The device's current wallpaper, which Robolectric's WallpaperManager doesn't hand out. */
    @Implements(WallpaperManager.class)
    public static class DeviceWallpaper extends ShadowWallpaperManager {
        @Implementation
        protected Drawable getDrawable() {
            // Every call returns a new solid blue drawable, whatever wallpaper was set.
            return new ColorDrawable(Color.BLUE);
        }
    }

    /**
     * setupService builds the service and runs its onCreate. The engine's onCreate is then called
     * with the engine's own surface holder, as the platform would do before drawing.
     */
    private AdConfig.OverlayWindow engine() {
        AdConfig service = Robolectric.setupService(AdConfig.class);
        // The cast requires onCreateEngine to return an OverlayWindow; any other engine type fails
        // the test here.
        AdConfig.OverlayWindow engine = (AdConfig.OverlayWindow) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        return engine;
    }

    @Test
    public void ringColourFollowsTheMemoryLevel() {
        AdConfig.OverlayWindow engine = engine();
        engine.updateColors(30);
        assertEquals(Color.argb(255, 109, 208, 37), engine.getRingPaint().getColor());

        // The device has 90 % of its memory in use: every 10th tick reads it and animates the ring towards it
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // With 1000 bytes in total and 100 available, (1000 - 100) / 1000 = 90 % is in use, the
        // progress asserted below.
        memory.totalMem = 1000;
        memory.availMem = 100;
        Shadows.shadowOf(engine.getService().getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        // Queues ten what-0 messages on the engine's handler; in paused looper mode they wait
        // until the looper is idled.
        for (int i = 0; i < 10; i++) engine.getHandler().sendEmptyMessage(0);
        // Advances the main looper's clock by one second, which runs the ten messages and anything
        // they post with delays up to that time.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        engine.getHandler().sendEmptyMessage(0);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(90, engine.getProgress());
        assertEquals(Color.argb(255, 245, 79, 57), engine.getRingPaint().getColor());

        // The bitmap is only a drawing target; the check reads the circle's centre, not any
        // pixels.
        Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        engine.drawCircleAt(new Canvas(frame), 500f, 1000f);
        // The circle's centre x must equal the x passed to drawCircleAt exactly, with a tolerance
        // of zero.
        assertEquals(500f, engine.circle.getCenterX(), 0f);
    }

    @Test
    public void setupOpensTheChooserForTheRingServiceWhenItIsNotActive() {
        // setupActivity creates, starts and resumes a plain FragmentActivity to host the setup
        // fragment.
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        WallpaperSetupFragment setup = new WallpaperSetupFragment();
        host.getSupportFragmentManager().beginTransaction().add(setup, null).commitNow();
        // Calls the permission callback directly with code 101 and empty arrays, so no permission
        // dialog is involved.
        setup.onRequestPermissionsResult(101, new String[0], new int[0]);
        // getNextStartedActivity returns null when nothing was started, and the next line would
        // then fail with NullPointerException.
        Intent chooser = Shadows.shadowOf(host).getNextStartedActivity();
        // The extra must be the ComponentName of AdConfig in this app's package, the service the
        // chooser is pointed at.
        assertEquals(new ComponentName(host, AdConfig.class), chooser.getParcelableExtra(""));
    }
}
