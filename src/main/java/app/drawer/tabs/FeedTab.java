/*
 * Describes drawer page 40001, which reports itself as not selectable while still supplying a
 * title drawable and a route-based fragment source. The key is the tag, or a decoded default when
 * the tag is null or empty.
 */
package app.drawer.tabs;

import android.easy.simpler.rightists.R;

import androidx.fragment.app.Fragment;

import app.main.tabs.style.PageItem;
import app.route.fragment.FragmentRouteSource;
import hidden.TextDecoder;
import hidden.StringDecoder;
import support.fragment.core.provider.FragmentSupplier;

final public class FeedTab extends PageItem {
    @Override
    public String getKey() {
        String key = this.tag;
        if (key == null || key.length() == 0) {
            return TextDecoder.decode(new byte[]{}, 188);
        }
        return key;
    }

    @Override
    public int getPageId() {
        return 40001;
    }

    @Override
    public int getTitleRes() {
        return R.drawable.kkr;
    }

    @Override
    public boolean isSelectable() {
        // Fixed at false for every instance, whereas the sibling tabs leave the inherited value.
        return false;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public FragmentSupplier<Fragment> getFragmentSource() {
        return new FragmentRouteSource(StringDecoder.decode(new byte[]{},
                217));
    }

    @Override
    public void reportState() {

    }
}
