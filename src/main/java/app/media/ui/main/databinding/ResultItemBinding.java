/*
 * Abstract base holding the keyword view and the bound search query. inflate builds the row layout
 * and wraps it in ResultItemBindingImpl, which writes the query text into keyword.
 */
package app.media.ui.main.databinding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.cache.list.SearchQuery;

// Binding of R.layout.result_item: one hot word of the search page (app.cache.list.SearchResultAdapter).
public abstract class ResultItemBinding extends ViewDataBinding {
  public final TextView keyword;

  /**
   * Set by the subclass's setItem; null before the first bind, which shows as empty text.
   */
  protected SearchQuery mItem;

  protected ResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView keyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyword = keyword;
  }

  public abstract void setItem(SearchQuery item);

  public SearchQuery getItem() {
    return mItem;
  }

  public static ResultItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflated unattached and added by hand only when asked and when a parent exists. A null root
    // with attachToRoot true therefore gives a detached row instead of failing.
    View view = inflater.inflate(R.layout.result_item, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return new ResultItemBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
