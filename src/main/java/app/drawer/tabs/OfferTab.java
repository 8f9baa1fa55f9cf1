/*
 * Describes drawer page 1603, using the same pattern as its siblings: a tag-based key with a
 * decoded default, a drawable title, a route-based fragment supplier and an empty reportState.
 */
package app.drawer.tabs;

import android.easy.simpler.rightists.R;

import androidx.fragment.app.Fragment;

import app.main.tabs.style.PageItem;
import app.route.fragment.FragmentRouteSource;
import hidden.StringDecoder;
import support.fragment.core.provider.FragmentSupplier;

final public class OfferTab extends PageItem {
    @Override
    public String getKey() {
        String key = this.tag;
        if (key == null || key.length() == 0) {
            return StringDecoder.decode(new byte[]{}, 182);
        }
        return key;
    }

    @Override
    public int getPageId() {
        // Page ids are hard-coded, and each tab in this package uses a different value.
        return 1603;
    }

    @Override
    public int getTitleRes() {
        return R.drawable.qhg;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public FragmentSupplier<Fragment> getFragmentSource() {
        return new FragmentRouteSource(StringDecoder.decode(new byte[]{}, 51));
    }


    @Override
    public void reportState() {

    }
}
