/*
 * Base binding for a list screen: a subclass constructor passes in the back button and
 * RecyclerView it found, which are kept as final public fields, and the remaining arguments go to
 * ViewDataBinding.
 */
package app.binding.layouts.list;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final RecyclerView recyclerView;

  public ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.recyclerView = recyclerView;
  }
}
