/*
 * Holds a section made of a title text, a total text and a RecyclerView for its rows. All three
 * are final and are set once in the constructor after ViewDataBinding takes the root and
 * observed-field count; callers fill the texts and attach an adapter through these fields.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Binding of R.layout.elm (local id 4 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/ui/list/adapter/DateSpanAdapter.kt.
public abstract class PairListBinding extends ViewDataBinding {
  public final TextView title;

  public final TextView total;

  public final RecyclerView recycler;

  public PairListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView title,
      TextView total, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.total = total;
    this.recycler = recycler;
  }
}
