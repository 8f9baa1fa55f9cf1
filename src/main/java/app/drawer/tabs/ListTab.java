/*
 * Describes drawer page 3000, keyed by tag with a decoded fallback. It shares drawable gux with
 * PhotoTab and returns its fragment source as a raw FragmentSupplier. It does not override
 * reportState, so the inherited behaviour applies.
 */
package app.drawer.tabs;

import android.easy.simpler.rightists.R;

import androidx.fragment.app.Fragment;

import app.main.tabs.style.PageItem;
import app.route.fragment.FragmentRouteSource;
import hidden.TextDecoder;
import support.fragment.core.provider.FragmentSupplier;

final public class ListTab extends PageItem {
    @Override
    public String getKey() {
        String key = this.tag;
        if (key == null || key.length() == 0) {
            // Reached for a null or empty tag.
            return TextDecoder.decode(new byte[]{}, 20);
        }
        return key;
    }

    @Override
    public int getTitleRes() {
        return R.drawable.gux;
    }

    @Override
    public int getPageId() {
        return 3000;
    }

    @Override
    public Fragment createFragment() {
        return null;
    }

    @Override
    public FragmentSupplier getFragmentSource() {
        return new FragmentRouteSource(TextDecoder.decode(new byte[]{}, 178));
    }

}
