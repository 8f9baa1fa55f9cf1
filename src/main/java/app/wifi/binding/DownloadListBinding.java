/*
 * Binding for a screen of one RecyclerView and a Button. The constructor takes the list once and
 * stores it under two field names, so both refer to a single view and configuring either one
 * configures that list.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Binding of R.layout.abq (local id 11 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/cart/viewmodel/DownloadListFragment.kt, ListChangeObserver.kt, ProgressTextObserver.kt.
public abstract class DownloadListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  // The same view as recyclerView: DownloadListFragment gives it its layout manager as recyclerView and
  // ListChangeObserver its adapter as recycler.
  public final RecyclerView recycler;

  public final Button button;

  public DownloadListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.recycler = recyclerView;
    this.button = button;
  }
}
