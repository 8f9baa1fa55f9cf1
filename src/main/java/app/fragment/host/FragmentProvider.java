/*
 * ARouter provider for routed fragments: builds a request that yields FragmentCallbacks, launches
 * a route from a Context, and creates a fragment from a request fragment.
 */
package app.fragment.host;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface FragmentProvider extends IProvider {
    FragmentCallbacks buildRequest(String container, String group, String route,String params,String seed,String mode);

    void launch(Context context,String group, String route,String params,boolean refresh);

    Fragment createFragment(Fragment requestFragment);
}
