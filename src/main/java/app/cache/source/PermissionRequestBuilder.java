/*
 * Supplies the view, window shape and binding lifecycle for binding-based dialogs. createView
 * inflates through the subclass and keeps the binding in a public field. onActivityCreated
 * schedules the lifecycle hookup for the next frame, onStart styles the window from four
 * overridable getters, and onResume flushes pending bindings. The binding field is set before any
 * of those later callbacks read it.
 */
package app.cache.source;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.ViewDataBinding;

import app.core.BaseDialogFragment;

/**
 * The data-binding dialog base under {@link CacheSource}: the subclass inflates its binding in
 * {@link #createBinding}, the binding gets the dialog as lifecycle owner on the next frame
 * ({@link BindingFrameCallback}), and the window takes the subclass's width, height, gravity and background.
 * Written from its callers (BindingFrameCallback and the dialogs that extend PageCacheSource), after the fragment
 * base app.core.BindingFragment, which does the same for pages.
 */
public abstract class PermissionRequestBuilder extends BaseDialogFragment {

    /** The binding that {@link #createBinding} returned. */
    public ViewDataBinding binding;

    /**
     * Called from createView, and the root of what it returns becomes the dialog's content, so a
     * null return fails at binding.getRoot().
     */
    public abstract ViewDataBinding createBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * These four defaults size the window to its content and centre it on a transparent
     * background. Subclasses override them, and onStart reads them again each time the dialog
     * starts.
     */
    public int getDialogWidth() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public Drawable getBackgroundDrawable() {
        return new ColorDrawable(Color.TRANSPARENT);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posted on each onActivityCreated, so a re-created dialog posts again. The callback
        // receives this dialog so it can reach binding, which createView has already set.
        Choreographer.getInstance().postFrameCallback(new BindingFrameCallback(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment is not shown as a dialog, and a dialog may have no
        // window, so both are checked before any window call.
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setBackgroundDrawable(getBackgroundDrawable());
            // Applied in onStart, once the dialog's window exists, so these values replace the
            // window's default layout each time the dialog starts.
            window.setLayout(getDialogWidth(), getDialogHeight());
            window.setGravity(getGravity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Flushes bindings now instead of on the next frame, so values set before resuming are
        // visible when the dialog appears. The field is null only if createView never ran.
        if (binding != null) binding.executePendingBindings();
    }
}
