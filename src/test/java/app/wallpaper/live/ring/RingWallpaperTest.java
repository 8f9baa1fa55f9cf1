package app.wallpaper.live.ring;

import static org.junit.Assert.assertEquals;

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


import app.core.StartedApp;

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
            return new ColorDrawable(Color.BLUE);
        }
    }

    private AdConfig.OverlayWindow engine() {
        StartedApp.start();
        AdConfig service = Robolectric.setupService(AdConfig.class);
        AdConfig.OverlayWindow engine = (AdConfig.OverlayWindow) service.onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        return engine;
    }

    @Test
    public void ringColourFollowsTheMemoryLevel() {
        AdConfig.OverlayWindow engine = engine();
        engine.updateColors(30);
        int low = engine.getRingPaint().getColor();
        engine.updateColors(90);
        int high = engine.getRingPaint().getColor();
        assertEquals(Color.argb(255, 109, 208, 37), low);
        assertEquals(Color.argb(255, 245, 79, 57), high);

        Bitmap frame = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        engine.drawCircleAt(new Canvas(frame), 500f, 1000f);
        assertEquals(500f, engine.circle.getCenterX(), 0f);
    }

    @Test
    public void setupOpensTheChooserForTheRingServiceWhenItIsNotActive() {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        WallpaperSetupFragment setup = new WallpaperSetupFragment();
        host.getSupportFragmentManager().beginTransaction().add(setup, null).commitNow();
        setup.onRequestPermissionsResult(101, new String[0], new int[0]);
        Intent chooser = Shadows.shadowOf(host).getNextStartedActivity();
        assertEquals(new ComponentName(host, AdConfig.class), chooser.getParcelableExtra(""));
    }
}
