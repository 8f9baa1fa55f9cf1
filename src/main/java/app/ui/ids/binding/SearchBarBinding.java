/*
 * Abstract binding of the search page that holds the input, three image buttons, the results list
 * and a CachedListViewModel. The static inflate is the entry point: it inflates the layout and
 * returns a SearchBarBindingImpl built on the default binding component, which supplies
 * setViewModel. getViewModel returns mViewModel.
 */
package app.ui.ids.binding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.list.CachedListViewModel;

// Binding of R.layout.search_bar (the hot-word search page, app.cache.list.SearchFragment).
public abstract class SearchBarBinding extends ViewDataBinding {
  public final EditText searchInput;

  public final ImageView callbackButton;

  public final ImageView searchButton;

  public final ImageView closeButton;

  public final RecyclerView resultsRecycler;

  protected CachedListViewModel mViewModel;

  protected SearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView callbackButton, ImageView searchButton, ImageView closeButton,
      RecyclerView resultsRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.callbackButton = callbackButton;
    this.searchButton = searchButton;
    this.closeButton = closeButton;
    this.resultsRecycler = resultsRecycler;
  }

  public abstract void setViewModel(CachedListViewModel viewModel);

  public CachedListViewModel getViewModel() {
    return mViewModel;
  }

  public static SearchBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflating with attach set to false still lets a non-null root shape the LayoutParams. The
    // view is then added by hand only when attachToRoot is set and a root exists, so a null root
    // just leaves it detached.
    View view = inflater.inflate(R.layout.search_bar, root, false);
    if (attachToRoot && root != null) root.addView(view);
    return new SearchBarBindingImpl(DataBindingUtil.getDefaultComponent(), view);
  }
}
