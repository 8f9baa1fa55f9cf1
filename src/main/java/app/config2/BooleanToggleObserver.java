/*
 * LiveData observer that, on each Boolean emission accepted by EncodedMatcher, asks UsageLimiter
 * to recompute its state.
 */
package app.config2;

import androidx.lifecycle.Observer;

import hidden.EncodedMatcher;

public final class BooleanToggleObserver implements Observer {

    public static final BooleanToggleObserver instance = new BooleanToggleObserver();

    @Override
    public final void onChanged(Object t) {
        // A non-Boolean value throws ClassCastException; a null value reaches the matcher
        // unchanged.
        Boolean value = (Boolean) t;
        if (EncodedMatcher.matches(new byte[]{}, 41, value)) {
            UsageLimiter.INSTANCE.updateState();
        }
    }
}
