/*
 * Result of a fragment request: an RxJava Observable of Fragments, plus a hook to observe with a
 * lifecycle owner.
 */
package app.fragment.host;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Observable;

public interface FragmentCallbacks {
    Observable<Fragment> getCallback();
    void observe(LifecycleOwner lifecycleOwner);
}
