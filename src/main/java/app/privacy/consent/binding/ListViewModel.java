package app.privacy.consent.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.privacy.consent.dialog.IndexedTitledEntry;

public abstract class ListViewModel extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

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

  public IndexedTitledEntry getItem() {
    return mItem;
  }
}
