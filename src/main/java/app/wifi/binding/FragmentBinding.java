/*
 * Binding for a layout with a title, a description text and a RecyclerView; the constructor takes
 * them in alphabetical order, description first, and only stores them.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBinding extends ViewDataBinding {

  public final TextView descView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public FragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descView,
      RecyclerView recyclerView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descView = descView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
