/*
 * Finds its six views by id in the constructor. Once a view model is set, it binds contentText to
 * the model's LiveData. Dirty bit 1 marks a new view model, and bit 2 marks a change in the
 * observed LiveData. executeBindings clears both bits, registers local field 0 on the model's
 * contentText again, and copies its current value into the text view. A null view model leaves the
 * text as it was.
 */
package app.privacy.consent.databinding;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.privacy.consent.dialog.AgreementViewModel;

/**
 * Binding of the consent dialog with icon and prompt lists (layout consent_selection), written from its users
 * SelectionDialogFragment (loadingView) and DelayedDismissTask (the same view read as progress):
 * contentText shows the view model's contentText.
 */
public class SelectionDialogBinding extends ViewDataBinding {
  public final TextView contentText;

  public final RecyclerView iconList;

  public final RecyclerView promptList;

  public final Button cancelButton;

  public final Button confirmButton;

  public final ContentLoadingProgressBar loadingView;

  protected AgreementViewModel mViewModel;

  /**
   * Starts with all bits set, so the first pass runs.
   */
  private long dirtyFlags = -1L;

  public SelectionDialogBinding(View root) {
    // No binding component. One local field slot, for the LiveData observed in executeBindings.
    super(null, root, 1);
    contentText = root.findViewById(R.id.contentText);
    iconList = root.findViewById(R.id.iconList);
    promptList = root.findViewById(R.id.promptList);
    cancelButton = root.findViewById(R.id.cancelButton);
    confirmButton = root.findViewById(R.id.confirmButton);
    loadingView = root.findViewById(R.id.loadingView);
    setRootTag(root);
  }

  public static SelectionDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consent_selection, parent, false);
    // Inflated unattached and added by hand when asked, so parent must be non-null when
    // attachToParent is true.
    if (attachToParent) parent.addView(root);
    return new SelectionDialogBinding(root);
  }

  /**
   * The same progress bar as loadingView, under a second name.
   */
  public ContentLoadingProgressBar getProgress() {
    return loadingView;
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
      // Setting both bits makes the next pass rebind everything.
      dirtyFlags = 0x3L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change reported for the observed field sets bit 2 and returns true, which tells the base
    // class to schedule a rebind.
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
    AgreementViewModel viewModel = mViewModel;
    if (viewModel != null) {
      // Registering on every pass moves the observer to the current model's LiveData. With a
      // lifecycle owner set on the binding, later updates reach onFieldChange.
      updateLiveDataRegistration(0, viewModel.getContentText());
      contentText.setText(viewModel.getContentText().getValue());
    }
  }
}
