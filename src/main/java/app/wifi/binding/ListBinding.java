/*
 * Pairs an empty-state view with the list view, both typed only as View so any widget fits either
 * slot. The constructor forwards the root and observed-field count to ViewDataBinding and fixes
 * both references for good.
 */
package app.wifi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Binding of the ledger month page's list part, written by hand from its users:
// app/fragment/listeners/ListChangeObserver.kt, ListChangeObserverAlt.kt. Its layout is not known (no file
// names it), so no mapper creates it yet.
public abstract class ListBinding extends ViewDataBinding {
  public final View emptyView;

  public final View listView;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, View emptyView,
      View listView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.listView = listView;
  }
}
