package app.privacy.consent.binding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.privacy.consent.dialog.IndexedLabel;

public abstract class CardBinding extends ViewDataBinding {
  public final TextView indexText;

  public final TextView labelText;

  protected IndexedLabel mItem;

  public CardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView indexText,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexText = indexText;
    this.labelText = labelText;
  }

  public abstract void setItem(IndexedLabel item);

  public IndexedLabel getItem() {
    return mItem;
  }
}
