/*
 * Abstract base holding an app bar binding and a FrameLayout content container as final fields.
 * Subclasses build both and pass them in together with the component, root and local field count.
 */
package app.ui.main.layout;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ZopBinding extends ViewDataBinding {
  public final AppBarBinding appBar;

  public final FrameLayout contentContainer;

  public ZopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding appBar,
      FrameLayout contentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.contentContainer = contentContainer;
  }
}
