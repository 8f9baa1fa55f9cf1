/*
 * Holds the index and label texts of one card row together with the bound IndexedLabel. inflate
 * goes through DataBindingUtil with layout uqu, which returns the subclass that data binding
 * generates for that layout. setIcon and setItem are the same call.
 */
package app.privacy.consent.binding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.privacy.consent.dialog.IndexedLabel;

public abstract class CardBinding extends ViewDataBinding {
  public final TextView indexText;

  public final TextView labelText;

  /**
   * Set by the subclass's setItem; null before the first bind.
   */
  protected IndexedLabel mItem;

  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexText,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexText = indexText;
    this.labelText = labelText;
  }

  public abstract void setItem(IndexedLabel item);

  /** SelectionDialogFragment binds its icon rows under this name. */
  public void setIcon(IndexedLabel icon) {
    setItem(icon);
  }

  public static CardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Returns the binding class generated for that layout, cast to this type; the call throws if
    // the layout's binding is a different class.
    return DataBindingUtil.inflate(inflater, R.layout.uqu, parent, attachToParent);
  }

  public IndexedLabel getItem() {
    return mItem;
  }
}
