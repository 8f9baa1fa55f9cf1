/*
 * Abstract binding that holds three views of a video layout, a close icon, a video view and a
 * clear button, as public final fields that a subclass constructor sets once.
 */
package app.ui.ids.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.VideoView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final VideoView video;

  public final Button clearButton;

  public VideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIcon,
      VideoView video,
      Button clearButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.video = video;
    this.clearButton = clearButton;
  }
}
