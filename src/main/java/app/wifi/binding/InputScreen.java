/*
 * Binding for a form of one EditText and two Buttons. The constructor takes the text field once
 * and keeps it under two field names, so both names share one view and one text.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.abz (local id 17 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: com/ui/DayEventView.kt.
public abstract class InputScreen extends ViewDataBinding {
  public final EditText nameText;

  // The same view as nameText: DayEventView reads the event name from nameText, and the countdown
  // screen's CloseClickListener clears it as searchBar.binding.input after saving that name.
  public final EditText input;

  public final Button button;

  /**
   * button and submitButton are separate Buttons, passed to the constructor in that order.
   */
  public final Button submitButton;

  public InputScreen(Object _bindingComponent, View _root, int _localFieldCount, EditText nameText,
      Button button, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.input = nameText;
    this.button = button;
    this.submitButton = submitButton;
  }
}
