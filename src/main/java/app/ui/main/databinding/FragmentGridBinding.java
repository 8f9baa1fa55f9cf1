/*
 * Holds the four views of a grid screen as final fields set once in the constructor: a title, a
 * subtitle, a toggle image and a RecyclerView. Subclasses such as GqgBindingImpl find the views
 * and pass them in, while the component, root and local field count go straight to
 * ViewDataBinding.
 */
package app.ui.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGridBinding extends ViewDataBinding {
  public final TextView titleView;

  public final TextView subtitleView;

  public final ImageView toggleButton;

  public final RecyclerView recyclerView;

  public FragmentGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView,
      TextView subtitleView,
      ImageView toggleButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.toggleButton = toggleButton;
    this.recyclerView = recyclerView;
  }
}
