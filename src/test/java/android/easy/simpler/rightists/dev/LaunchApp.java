/*
 * Drives one JUnit test. launch finds and builds the first activity, then alternates between
 * advancing the main looper and building each in-app activity the app asked for, until the
 * deadline. start turns an explicit intent into a resumed activity, and print dumps a view
 * subtree. The static fields are settings that StartApp writes first.
 */
package android.easy.simpler.rightists.dev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Does the host's part of a start: the Application of the manifest is created by Robolectric, then the activity of the
 * MAIN/LAUNCHER filter; the main looper runs for the given seconds and every activity the app itself starts is
 * created in turn. Prints the resumed activity and its visible views, with the dialogs that the app shows over it,
 * and writes a screenshot of what a user sees.
 * Started by {@link StartApp}; Surefire's name patterns leave it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
public class LaunchApp {
    /**
     * These are static so StartApp can set them before JUnit creates the test instance.
     */
    static String screenshot = "target/screenshot.png";
    static double seconds = 5;

    @Test
    public void launch() throws Exception {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        System.out.println("Application: " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        if (info == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        // An explicit component is required, because start reads getComponent().getClassName().
        launch.setClassName(app, info.activityInfo.name);
        List<ActivityController<? extends Activity>> started = new ArrayList<>();
        started.add(start(launch));
        // The deadline is in wall-clock nanoseconds; e.g. seconds 2.5 gives now + 2,500,000,000.
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (System.nanoTime() < end) {
            // Moves the paused main looper's clock on by 100 ms and runs everything that falls
            // due, so the app's delayed work happens.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            // Robolectric records startActivity calls without creating anything, so this loop
            // drains that queue and builds each target itself.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    started.add(start(next));
                } else {
                    System.out.println("started outside the app: " + next);
                }
            }
            // Each pass moves the looper 100 ms but takes at least 10 ms of real time, so 5 s can
            // cover up to about 50 s of looper time.
            Thread.sleep(10);
        }
        Activity resumed = null;
        for (ActivityController<? extends Activity> c : started) {
            Activity a = c.get();
            if (!a.isFinishing() && !a.isDestroyed()) resumed = a; // the newest one is on top
        }
        if (resumed == null) {
            System.out.println("No activity is resumed.");
            return;
        }
        System.out.println("Resumed activity: " + resumed.getClass().getName());
        View root = resumed.getWindow().getDecorView();
        print(root, 0);
        // Math.max(1, …) keeps createBitmap from throwing when the decor view was never laid out
        // and has a zero size.
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        // Dialogs that the app shows over it, in their window's place and with their dim, as a user sees them
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Dismissed dialogs, and dialogs whose owner is not the resumed activity, are left
            // out.
            if (!dialog.isShowing() || dialog.getOwnerActivity() != resumed) continue;
            View window = dialog.getWindow().getDecorView();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            System.out.println("Dialog: " + dialog.getClass().getName());
            print(window, 1);
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // The dim covers the whole bitmap beneath the dialog; e.g. dimAmount 0.6 gives
                // alpha round(153.0), which is 153.
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            Rect place = new Rect();
            // Places a window of the dialog's size in the bitmap by its gravity and x/y offsets;
            // e.g. CENTER with 300×200 in 800×1600 gives left 250 and top 700.
            Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, bmp.getWidth(), bmp.getHeight()), lp.x, lp.y, place);
            int saved = canvas.save();
            canvas.translate(place.left, place.top);
            try {
                window.draw(canvas);
            } catch (RuntimeException e) { // the app's own drawing stops: the screenshot keeps what was drawn
                // Reports the first frame outside java.* and android.*; androidx.* frames still
                // count, since the regex needs a dot right after the prefix.
                System.out.println("Drawing the dialog stopped: " + e + " at " + Arrays.stream(e.getStackTrace())
                        .filter(f -> !f.getClassName().matches("(java|android)\\..*")).findFirst().orElse(null));
            } finally {
                canvas.restoreToCount(saved);
            }
        }
        // FileOutputStream throws if the target's folder does not exist; try-with-resources closes
        // the file even when compress fails.
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + screenshot);
    }

    /**
     * setup() runs create, start, postCreate, resume and visible, so the returned activity is
     * resumed with its window attached.
     */
    private static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        System.out.println("Starting " + intent.getComponent().getClassName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * Walks the tree depth-first, with two spaces per level; a view that is not VISIBLE is skipped
     * together with its whole subtree.
     */
    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder("  ".repeat(depth)).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                // Ids that are not from resources, such as View.generateViewId ones, make
                // getResourceEntryName throw, so the raw number is printed instead.
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), depth + 1);
        }
    }
}
