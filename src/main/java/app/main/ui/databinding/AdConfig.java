/*
 * Holds the views of a binding whose layout has an ad frame, a content frame, a placeholder frame,
 * a vertical content container and a message text. A subclass hands each view in, and this class
 * has no variables or binding logic of its own.
 */
package app.main.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class AdConfig extends ViewDataBinding {
  public final FrameLayout adLayout;

  public final FrameLayout contentFrame;

  public final FrameLayout placeholderView;

  public final LinearLayout contentView;

  public final TextView messageText;

  public AdConfig(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adLayout,
      FrameLayout contentFrame,
      FrameLayout placeholderView,
      LinearLayout contentView,
      TextView messageText) {
    // The ViewDataBinding constructor runs first and keeps the root and the local field count,
    // which sizes the base class's observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayout = adLayout;
    this.contentFrame = contentFrame;
    this.placeholderView = placeholderView;
    this.contentView = contentView;
    this.messageText = messageText;
  }
}
