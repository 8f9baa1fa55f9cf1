/*
 * Looks its three views up with findViewById instead of a mapBindings pass and binds no data.
 * Every binding hook is therefore a no-op, and hasPendingBindings is always false.
 */
package app.ui.dialog.databinding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the countdown dialog (layout countdown_dialog), written from its user CountdownDialogFragment:
 * a close button, a dismiss image and the countdown text. No variables.
 */
public class CountdownDialogBinding extends ViewDataBinding {
  public final View closeButton;

  public final ImageView dismissImage;

  public final TextView countdownText;

  public CountdownDialogBinding(View root) {
    super(null, root, 0);
    // findViewById gives null for an id missing from the layout, leaving that field null.
    closeButton = root.findViewById(R.id.closeButton);
    dismissImage = root.findViewById(R.id.dismissImage);
    countdownText = root.findViewById(R.id.countdownText);
    setRootTag(root);
  }

  public static CountdownDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent. The root
    // is added by hand when asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.countdown_dialog, parent, false);
    if (attachToParent) parent.addView(root);
    return new CountdownDialogBinding(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
