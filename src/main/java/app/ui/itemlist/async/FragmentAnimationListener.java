/*
 * Animation listener bound to a TransferFragment. At both start and end it fetches the fragment's
 * ping view model and requires it to be non-null. An animation that runs while that model is null
 * fails with NullPointerException, and repeats are ignored.
 */
package app.ui.itemlist.async;

import android.view.animation.Animation;

import java.util.Objects;

public final class FragmentAnimationListener implements Animation.AnimationListener {
    /**
     * Despite the field's name, it holds the fragment and not a view model.
     */
    public final TransferFragment viewModel;

    public FragmentAnimationListener(TransferFragment transferFragment) {
        this.viewModel = transferFragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        TransferFragment transferFragment = this.viewModel;
        TransferFragment.Companion companion = TransferFragment.Companion;
        Objects.requireNonNull(transferFragment.getPingViewModel());
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        TransferFragment transferFragment = this.viewModel;
        TransferFragment.Companion companion = TransferFragment.Companion;
        Objects.requireNonNull(transferFragment.getPingViewModel());
    }
}
