// Stand-in for the app's small helper in the androidx.fragment.app package (no file of the tree holds it). It drops
// the fragments' saved state from an activity's outState, so that the fragments are not restored with the activity:
// the key is the one FragmentManager saves under, at the top of the bundle (older fragment versions) and inside the
// SavedStateRegistry's bundle (fragment 1.6).
package androidx.fragment.app;

import android.os.Bundle;

public final class ExposeXApp {
    static final String FRAGMENTS_KEY = "android:support:fragments";
    static final String REGISTRY_KEY = "androidx.lifecycle.BundlableSavedStateRegistry.key";

    private ExposeXApp() {
    }

    public static void removeSaveInstance(Bundle outState) {
        if (outState == null) return;
        outState.remove(FRAGMENTS_KEY);
        Bundle registry = outState.getBundle(REGISTRY_KEY);
        if (registry != null) registry.remove(FRAGMENTS_KEY);
    }
}
