/*
 * Callback that receives a progress value as an int.
 */
package app.fragment.progress;

public interface ProgressListener {
    void onProgress(int progress);
}
