/*
 * Holds a prompt dialog's title and message texts and its two buttons, one to confirm and one to
 * open settings. All four are final fields, set once in the constructor after ViewDataBinding
 * takes the root and observed-field count.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PromptDialogBinding extends ViewDataBinding {

  public final Button confirmButton;

  public final TextView message;

  public final Button openSettingsButton;

  public final TextView title;

  public PromptDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton,
      TextView message,
      Button openSettingsButton,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.message = message;
    this.openSettingsButton = openSettingsButton;
    this.title = title;
  }
}
