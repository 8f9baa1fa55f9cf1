/*
 * Binds the result dialog by hand: inflate builds the layout, the constructor looks each view up
 * by id and tags the root, and the overrides accept no variables and report nothing pending, since
 * no expression is bound.
 */
package app.ui.animation.databinding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the recycle-bin result dialog (layout result_dialog), written from its user ResultDialogFragment:
 * a success and a failure view, title, message, two count lines, close/primary/secondary buttons. No variables.
 */
public class ResultDialogBinding extends ViewDataBinding {
  public final View successView;

  public final View failureView;

  public final View closeButton;

  public final TextView primaryButton;

  public final TextView secondaryButton;

  public final TextView titleText;

  public final TextView messageText;

  public final TextView sizeText;

  public final TextView sizeTextAlt;

  public ResultDialogBinding(View root) {
    super(null, root, 0);
    // findViewById gives null for an id missing from the layout, so these fields may be null if
    // the layout changes.
    successView = root.findViewById(R.id.successView);
    failureView = root.findViewById(R.id.failureView);
    closeButton = root.findViewById(R.id.closeButton);
    primaryButton = root.findViewById(R.id.primaryButton);
    secondaryButton = root.findViewById(R.id.secondaryButton);
    titleText = root.findViewById(R.id.titleText);
    messageText = root.findViewById(R.id.messageText);
    sizeText = root.findViewById(R.id.sizeText);
    sizeTextAlt = root.findViewById(R.id.sizeTextAlt);
    // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
    setRootTag(root);
  }

  public static ResultDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.result_dialog, parent, false);
    if (attachToParent) parent.addView(root);
    return new ResultDialogBinding(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Rejects every variable id; views are filled through the public fields instead.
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
