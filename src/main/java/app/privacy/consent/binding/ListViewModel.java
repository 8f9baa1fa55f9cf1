/*
 * Holds the three texts of one prompt row (title, subtitle and value) together with the bound
 * IndexedTitledEntry. setConfig forwards to setItem, so both names bind the same way. inflate goes
 * through DataBindingUtil with layout nm7 and returns the subclass generated for it.
 */
package app.privacy.consent.binding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.privacy.consent.dialog.IndexedTitledEntry;

public abstract class ListViewModel extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  /**
   * Set by the subclass's setItem; null before the first bind.
   */
  protected IndexedTitledEntry mItem;

  public ListViewModel(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView subtitleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  public abstract void setItem(IndexedTitledEntry item);

  /** SelectionDialogFragment binds its prompt rows under this name. */
  public void setConfig(IndexedTitledEntry config) {
    setItem(config);
  }

  public static ListViewModel inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The generic result is cast to this type on return, so the call throws if the layout's
    // binding is a different class.
    return DataBindingUtil.inflate(inflater, R.layout.nm7, parent, attachToParent);
  }

  public IndexedTitledEntry getItem() {
    return mItem;
  }
}
