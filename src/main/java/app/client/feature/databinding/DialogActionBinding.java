/*
 * Binding base for a two-button action layout. It only holds the cancel and confirm TextViews,
 * which the constructor stores once after the base constructor has run.
 */
package app.client.feature.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogActionBinding extends ViewDataBinding {
  public final TextView tvCancel;

  public final TextView tvConfirm;

  public DialogActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
