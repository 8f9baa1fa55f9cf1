/*
 * Binding base for a layout with a single ImageView, held as a final field set once in the
 * constructor.
 */
package app.client.feature.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

public abstract class MediaSource extends ViewDataBinding {
  public final ImageView imageView;

  public MediaSource(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
