/*
 * Routes a dialog's two outcomes to separate Boolean callbacks. onPositive hands true to
 * positiveCallback and onDismiss hands true to negativeCallback, so the value passed never depends
 * on which action fired.
 */
package app.click;

import app.media.model.Consumer2;
import app.widget.listener.DismissListener;

public final class PositiveDismissListener implements DismissListener {

    public final Consumer2<Boolean> positiveCallback;
    public final Consumer2<Boolean> negativeCallback;

    public PositiveDismissListener(Consumer2<Boolean> positiveCallback, Consumer2<Boolean> negativeCallback) {
        this.positiveCallback = positiveCallback;
        this.negativeCallback = negativeCallback;
    }

    @Override
    public void onPositive() {
        if (positiveCallback != null) {
            positiveCallback.accept(true);
        }
    }

    @Override
    public void onDismiss() {
        // A null callback is ignored rather than raising an error.
        if (negativeCallback != null) {
            negativeCallback.accept(true);
        }
    }
}
