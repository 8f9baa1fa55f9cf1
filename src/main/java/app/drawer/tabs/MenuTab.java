/*
 * Describes drawer page 1703: a tag-or-default key, a drawable title, no directly created
 * fragment, and a fragment supplier routed by a decoded string. reportState is overridden to do
 * nothing, replacing PageItem's version.
 */
package app.drawer.tabs;

import android.easy.simpler.rightists.R;

import androidx.fragment.app.Fragment;

import app.main.tabs.style.PageItem;
import app.route.fragment.FragmentRouteSource;
import hidden.TextDecoder;
import hidden.StringDecoder;
import support.fragment.core.provider.FragmentSupplier;

final public class MenuTab extends PageItem {
    @Override
    public String getKey() {
        String key = this.tag;
        if (key == null || key.length() == 0) {
            // Null is checked before length so an unset tag cannot throw.
            return TextDecoder.decode(new byte[]{}, 253);
        }
        return key;
    }

    @Override
    public int getPageId() {
        return 1703;
    }

    @Override
    public int getTitleRes() {
        return R.drawable.ecp;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public FragmentSupplier<Fragment> getFragmentSource() {
        return new FragmentRouteSource(StringDecoder.decode(new byte[]{}, 196));
    }

    @Override
    public void reportState() {

    }
}
