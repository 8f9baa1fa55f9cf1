/*
 * Reads the app's manifest through Robolectric and checks that the finder returns exactly the four
 * initializer class names registered there. Both sides become sets, so the order of the finder's
 * result does not affect the test.
 */
package app.init;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetaKeyFinderTest {
    @Test
    public void findsThePluginsTheManifestRegisters() {
        Context context = ApplicationProvider.getApplicationContext();
        assertEquals(new HashSet<>(Arrays.asList(
                        "com.app.bootstrap.BootstrapInitializer", "com.app.initializer.StartupInitializer",
                        "com.lanbetec.CacheInitializer", "com.dravilix.XlogInitializer")),
                new HashSet<>(MetaKeyFinder.Companion.getInstance().findChannelKeys(context)));
    }
}
