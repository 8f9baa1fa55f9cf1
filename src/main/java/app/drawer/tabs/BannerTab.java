/*
 * Describes one drawer page as a PageItem: a key taken from the inherited tag with a decoded
 * fallback, fixed page id 1701, a drawable as title, and a route-based fragment supplier. Unlike
 * most sibling tabs, its reportState writes a stored flag.
 */
package app.drawer.tabs;

import android.easy.simpler.rightists.R;

import androidx.fragment.app.Fragment;

import app.cache.dao.PrefsStore;
import app.main.tabs.style.PageItem;
import app.route.fragment.FragmentRouteSource;
import hidden.TextDecoder;
import hidden.StringDecoder;
import support.fragment.core.provider.FragmentSupplier;

final public class BannerTab extends PageItem {
    @Override
    public String getKey() {
        String key = this.tag;
        // A null or zero-length tag falls back to the decoded default key; null is tested first so
        // length() is never called on null.
        if (key == null || key.length() == 0) {
            return StringDecoder.decode(new byte[]{}, 118);
        }
        return key;
    }

    @Override
    public int getPageId() {
        return 1701;
    }

    @Override
    public int getTitleRes() {
        return R.drawable.rbg;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public FragmentSupplier<Fragment> getFragmentSource() {
        return new FragmentRouteSource(TextDecoder.decode(new byte[]{}, 115));
    }

    @Override
    public void reportState() {
        // Stores false under a decoded PrefsStore key on every report.
        PrefsStore.INSTANCE.putBoolean(StringDecoder.decode(new byte[]{}, 44), false);
    }
}
