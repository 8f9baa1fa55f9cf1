/*
 * Callback that binds data into an ImageView, given thumbnail size and ints for loading, error and
 * preload resources, and returns a boolean.
 */
package app.image.loader2;

import android.widget.ImageView;

public interface ImageBindListener {
    boolean onImageBind(ImageView view, Object data,
                        int thumbWidth, int thumbHeight,
                        int loadingRes, int errRes, int preloadRes);
}
