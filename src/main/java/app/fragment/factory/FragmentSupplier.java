/*
 * Deferred source of a Fragment, as returned by FragmentFactoryProvider.
 */
package app.fragment.factory;

import androidx.fragment.app.Fragment;

public interface FragmentSupplier {
    Fragment getFragment();
}
