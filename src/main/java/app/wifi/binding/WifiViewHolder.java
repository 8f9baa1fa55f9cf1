/*
 * Although named as a holder, it is a ViewDataBinding and not a RecyclerView holder. It keeps two
 * panes as plain Views, primary and secondary, fixed once in the constructor after ViewDataBinding
 * takes the root and observed-field count.
 */
package app.wifi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

// Binding of the ledger month page's two panes (the month's list, the chart), written by hand from its user:
// app/fragment/listeners/VisibilityObserver.kt. Its layout is not known (no file names it), so no mapper
// creates it yet.
public abstract class WifiViewHolder extends ViewDataBinding {
  public final View primaryView;

  public final View secondaryView;

  public WifiViewHolder(Object _bindingComponent, View _root, int _localFieldCount, View primaryView,
      View secondaryView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryView = primaryView;
    this.secondaryView = secondaryView;
  }
}
