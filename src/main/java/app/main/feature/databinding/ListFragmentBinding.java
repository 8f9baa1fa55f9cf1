/*
 * An abstract binding that keeps a layout's placeholder FrameLayout and RecyclerView as final
 * fields; a subclass finds both views, passes them in and supplies the binding methods.
 */
package app.main.feature.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {

  public final FrameLayout placeholder;

  public final RecyclerView recyclerView;

  public ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout placeholder,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.placeholder = placeholder;
    this.recyclerView = recyclerView;
  }
}
