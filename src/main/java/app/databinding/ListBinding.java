/*
 * Abstract binding for a list topped by a two-line header. The subclass implements setHeader.
 * getHeader returns mHeader exactly as stored, without a cast, so callers cast it themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  public final TextView headerTitle;

  public final TextView headerSubtitle;

  public final RecyclerView recyclerView;

  // Typed Object until app.itemlist.ItemListFragment.Item is in the build.
  protected Object mHeader;

  public ListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView headerTitle,
      TextView headerSubtitle,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerTitle = headerTitle;
    this.headerSubtitle = headerSubtitle;
    this.recyclerView = recyclerView;
  }

  /**
   * Takes Object, so the compiler checks no header type.
   */
  public abstract void setHeader(Object header);

  public Object getHeader() {
    return mHeader;
  }
}
