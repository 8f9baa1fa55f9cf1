/*
 * Binding for a control made of a text value, a seek bar and two buttons; the constructor only
 * stores the four views for callers to wire up.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.xoz (local id 23 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: com/telsavo/BrightnessView.kt.
public abstract class BrightnessBinding extends ViewDataBinding {
  public final TextView valueText;

  public final SeekBar seekBar;

  public final Button decrementButton;

  public final Button valueButton;

  /**
   * The two Button arguments share a type, so passing them in the wrong order still compiles and
   * silently swaps decrementButton and valueButton.
   */
  public BrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView valueText,
      SeekBar seekBar, Button decrementButton, Button valueButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.valueText = valueText;
    this.seekBar = seekBar;
    this.decrementButton = decrementButton;
    this.valueButton = valueButton;
  }
}
