/*
 * Robolectric test that hosts SheetDialogFragment in a bare AppCompatActivity. It collects
 * everything showDialog's stream emits into a list, clicks the bound cancel button, and checks
 * three things: the emitted values, the user-dismiss flag and that the fragment has left its
 * manager.
 */
package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The home screen's exit sheet: shown for a result, its cancel button hands back -2 and closes it. */
@RunWith(RobolectricTestRunner.class)
public class SheetDialogFragmentTest {
    @Test
    public void cancelHandsBackMinusTwoAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SheetDialogFragment sheet = new SheetDialogFragment();
        List<Integer> results = new ArrayList<>();
        sheet.showDialog(activity.getSupportFragmentManager(), "exit").subscribe(results::add);
        // Drains the paused main looper so any transaction or work posted by showDialog has run
        // before isAdded is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(sheet.isAdded());
        sheet.binding.cancelButton.performClick();
        // Idles again so the dismissal and the emission started by the click have both been
        // handled before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing the whole list also proves that exactly one value came through, not merely
        // that the last one was -2.
        assertEquals(List.of(-2), results);
        assertTrue(sheet.getDismissedByUser());
        assertFalse(sheet.isAdded());
    }
}
