/*
 * Abstract data binding for a video layout, made of a close image, a VideoView and a confirm
 * button. The constructor stores them as public final fields for the code that drives playback and
 * the two buttons.
 */
package app.fontscale.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public final ImageView closeImage;

  public final VideoView videoView;

  public final Button confirmButton;

  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage,
      VideoView videoView,
      Button confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.videoView = videoView;
    this.confirmButton = confirmButton;
  }
}
