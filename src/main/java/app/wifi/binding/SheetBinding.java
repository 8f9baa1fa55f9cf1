/*
 * Unlike the abstract bindings beside it, this one is concrete and builds itself. inflate turns
 * the choice_sheet layout into a root view, and the constructor looks up both buttons by id in
 * that root. The overrides return false or do nothing, because there is no binding variable or
 * observed field to act on.
 */
package app.wifi.binding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the choice sheet (layout choice_sheet), written from its user ChoiceSheetFragment:
 * a confirm and a dismiss button. No variables.
 */
public class SheetBinding extends ViewDataBinding {
  public final TextView confirmButton;

  public final TextView dismissButton;

  public SheetBinding(View root) {
    // A null binding component and zero observed fields; this is why the overrides below have
    // nothing to track.
    super(null, root, 0);
    confirmButton = root.findViewById(R.id.confirmButton);
    dismissButton = root.findViewById(R.id.dismissButton);
    // Tags the root with this binding, so a later lookup of the binding from the view finds this
    // instance.
    setRootTag(root);
  }

  public static SheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added by hand if asked, so the root passed on is the sheet's
    // own view either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.choice_sheet, parent, false);
    if (attachToParent) parent.addView(root);
    return new SheetBinding(root);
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
