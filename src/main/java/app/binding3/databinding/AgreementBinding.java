/*
 * Built by hand from a root view: views are found by id rather than through mapBindings, and two
 * local field slots hold the view model's LiveData. executeBindings registers contentText in slot
 * 0 and leftButtonText in slot 1, then copies their current values. A later change to either
 * reaches onFieldChange, which triggers another rebind, provided a lifecycle owner was set on the
 * binding.
 */
package app.binding3.databinding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import app.privacy.consent.dialog.AgreementViewModel;

/**
 * Binding of the privacy agreement dialog (layout consent_agreement), written from its users BindingDialogFragment
 * and PrivacyAgreeClickListener: contentText and linkText show the view model's contentText and leftButtonText.
 */
public class AgreementBinding extends ViewDataBinding {
  public final TextView contentText;

  public final TextView linkText;

  public final CheckBox checkBox;

  public final Button cancelButton;

  public final Button agreeButton;

  protected AgreementViewModel mViewModel;

  private long dirtyFlags = -1L;

  public AgreementBinding(View root) {
    super(null, root, 2);
    contentText = root.findViewById(R.id.contentText);
    linkText = root.findViewById(R.id.linkText);
    checkBox = root.findViewById(R.id.checkBox);
    cancelButton = root.findViewById(R.id.cancelButton);
    agreeButton = root.findViewById(R.id.agreeButton);
    setRootTag(root);
  }

  public static AgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view by hand makes the returned view the layout
    // root rather than the parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.consent_agreement, parent, false);
    if (attachToParent) parent.addView(root);
    return new AgreementBinding(root);
  }

  public void setViewModel(AgreementViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  public AgreementViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x7 covers bit 0x1 for the view model and bits 0x2 and 0x4 for the two LiveData slots.
      dirtyFlags = 0x7L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Slot 0 sets 0x2 and slot 1 sets 0x2 << 1 = 0x4; returning true makes ViewDataBinding
      // request a rebind.
      dirtyFlags |= 0x2L << localFieldId;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    AgreementViewModel viewModel = mViewModel;
    // With no view model, the texts and registrations stay as they were.
    if (viewModel != null) {
      updateLiveDataRegistration(0, viewModel.getContentText());
      updateLiveDataRegistration(1, viewModel.getLeftButtonText());
      contentText.setText(viewModel.getContentText().getValue());
      linkText.setText(viewModel.getLeftButtonText().getValue());
    }
  }
}
