package app.fragment.host;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import lib.common.base.result.ResultSource;

public interface FragmentCallbacks {
    ResultSource<Fragment> getCallback();
    void observe(LifecycleOwner lifecycleOwner);
}
