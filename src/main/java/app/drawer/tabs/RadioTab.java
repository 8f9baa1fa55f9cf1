/*
 * Describes drawer page 1501. The key comes from the tag or a decoded default, the title is a
 * drawable, and the fragment is provided through a FragmentRouteSource. The route is decoded with
 * TextDecoder, while the default key uses StringDecoder.
 */
package app.drawer.tabs;

import android.easy.simpler.rightists.R;

import androidx.fragment.app.Fragment;

import app.main.tabs.style.PageItem;
import app.route.fragment.FragmentRouteSource;
import hidden.TextDecoder;
import hidden.StringDecoder;
import support.fragment.core.provider.FragmentSupplier;

final public class RadioTab extends PageItem {
    @Override
    public String getKey() {
        String key = this.tag;
        if (key == null || key.length() == 0) {
            return StringDecoder.decode(new byte[]{}, 100);
        }
        return key;
    }


    @Override
    public int getPageId() {
        return 1501;
    }

    @Override
    public int getTitleRes() {
        return R.drawable.rpw;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public FragmentSupplier<Fragment> getFragmentSource() {
        return new FragmentRouteSource(TextDecoder.decode(new byte[]{}, 236));
    }

    /**
     * Left empty, so reporting this tab has no effect.
     */
    @Override
    public void reportState() {

    }
}
