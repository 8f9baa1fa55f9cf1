/*
 * Keeps a final reference to a fragment layout's RecyclerView, stored once after the root view and
 * observed-field count have gone to ViewDataBinding.
 */
package app.wifi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListFragmentBinding extends ViewDataBinding {

  public final RecyclerView recyclerView;

  public ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
