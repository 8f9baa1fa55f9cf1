/*
 * Abstract holder for the five text views of one row, kept in public final fields; no variables or
 * binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding2 extends ViewDataBinding {
  public final TextView titleText;

  public final TextView addSureText;

  public final TextView doubtText;

  public final TextView existSureText;

  public final TextView severeText;

  public ListItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView addSureText,
      TextView doubtText,
      TextView existSureText,
      TextView severeText) {
    super(_bindingComponent, _root, _localFieldCount);
    // All five views are TextViews, so a subclass that swaps two arguments still compiles and
    // fills the wrong field.
    this.titleText = titleText;
    this.addSureText = addSureText;
    this.doubtText = doubtText;
    this.existSureText = existSureText;
    this.severeText = severeText;
  }
}
