/*
 * An abstract data binding that holds the five views of a date header: a date label, reset and
 * date buttons, a check box and a picker container. A subclass finds them in the inflated layout
 * and passes them to the constructor, which only stores them in final fields; the binding methods
 * themselves are left to that subclass.
 */
package app.ledger.core.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.w7b (local id 18 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: com/lanbetec/DateHeaderView.kt.
public abstract class MediaSource extends ViewDataBinding {
  public final TextView dateText;

  public final Button resetTimeButton;

  public final Button dateButton;

  public final CheckBox checkBox;

  public final FrameLayout pickerContainer;

  public MediaSource(Object _bindingComponent, View _root, int _localFieldCount, TextView dateText,
      Button resetTimeButton, Button dateButton, CheckBox checkBox, FrameLayout pickerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.resetTimeButton = resetTimeButton;
    this.dateButton = dateButton;
    this.checkBox = checkBox;
    this.pickerContainer = pickerContainer;
  }
}
