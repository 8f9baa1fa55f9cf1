/*
 * Builds fragments either from a URL and title or from an int tab source and title, and hands
 * loaded tab data to a callback.
 */
package app.media.nav;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.media.model.Consumer2;
import app.media.model.KeyedValue;
import app.auth.ParcelPayload;

public interface FragmentFactory {
    Fragment createWebFragment(String url, String title);

    Fragment createFragment(int tabSource, String title);

    void loadTabs(Consumer2<KeyedValue<List<ParcelPayload>>> callback);
}
