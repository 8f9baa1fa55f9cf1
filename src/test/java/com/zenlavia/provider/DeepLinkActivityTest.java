package com.zenlavia.provider;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.app.widget.FragmentHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    @Test
    public void aLinkIsHandledAndTheActivityFinishes() {
        // The link carries path segments and a from query parameter; the test checks only that the
        // activity finishes, not where the link leads.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("app://open/x/key/value?from=test"));
        DeepLinkActivity activity = Robolectric.buildActivity(DeepLinkActivity.class, link).setup().get();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFragmentHostWithoutAFragmentFinishes() {
        FragmentHostActivity host = Robolectric.buildActivity(FragmentHostActivity.class).setup().get();
        assertTrue(host.isFinishing());
    }
}
