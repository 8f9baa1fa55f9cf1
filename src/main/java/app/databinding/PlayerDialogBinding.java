/*
 * Binds the dialog layout directly. inflate creates the view tree, and the constructor finds the
 * confirm text and close image by id and stores itself as the root's binding.
 */
package app.databinding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the watch-a-video dialog of the font size (layout fontscale2_player_dialog), written from its user
 * app.fontscale.dialog.PlayerDialogFragment: a confirm button and a close image. No variables.
 */
public class PlayerDialogBinding extends ViewDataBinding {
  public final TextView buttonConfirm;

  public final ImageView imageClose;

  public PlayerDialogBinding(View root) {
    // No binding component and zero observed fields; nothing in this class reads either.
    super(null, root, 0);
    buttonConfirm = root.findViewById(R.id.buttonConfirm);
    imageClose = root.findViewById(R.id.imageClose);
    setRootTag(root);
  }

  public static PlayerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fontscale2_player_dialog, parent, false);
    // The root is attached only here. With attachToParent false, the caller must add the root, and
    // a null parent is allowed only in that case.
    if (attachToParent) parent.addView(root);
    return new PlayerDialogBinding(root);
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
