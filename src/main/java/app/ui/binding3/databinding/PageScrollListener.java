/*
 * Binds an AgreementViewModel to an agreement dialog: the policy text and the two buttons show
 * three LiveData texts from the model and follow their changes. setViewModel sets bit 0 and
 * requests a rebind. executeBindings registers the three LiveData as local fields 0 to 2 and
 * copies their values. A later change arrives in onFieldChange, which sets that field's bit so the
 * library rebinds. The 3 passed to the base is the count of those local fields.
 */
package app.ui.binding3.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import app.privacy.consent.binding.ListDialogBinding;
import app.privacy.consent.dialog.AgreementViewModel;

public class PageScrollListener extends ListDialogBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.policyText, 1);
    viewIdMap.put(R.id.cardList, 2);
    viewIdMap.put(R.id.itemList, 3);
    viewIdMap.put(R.id.cancelButton, 4);
    viewIdMap.put(R.id.agreeButton, 5);
    viewIdMap.put(R.id.checkBox, 6);
  }

  public PageScrollListener(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private PageScrollListener(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        3,
        (TextView) bindings[1],
        (RecyclerView) bindings[2],
        (RecyclerView) bindings[3],
        (Button) bindings[4],
        (Button) bindings[5],
        (CheckBox) bindings[6]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) return true;
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1f sets bits 0 to 4: bit 0 for the view model, bits 1 to 3 for the three texts, and bit
      // 4 for a full refresh.
      dirtyFlags = 0x1fL;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The BR ids of the variables are hidden strings here; callers use the typed setters.
    return false;
  }

  @Override
  public void setViewModel(AgreementViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // The view model's texts (0 content, 1 left button, 2 right button) changed.
    synchronized(this) {
      // A change to field 2, the right button text, sets 0x2 << 2 = 0x8; returning true makes the
      // library request a rebind.
      dirtyFlags |= 0x2L << localFieldId;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // policyText, cancelButton and agreeButton observe the view model's contentText, leftButtonText and
    // rightButtonText.
    AgreementViewModel viewModel = mViewModel;
    // The model is read once into a local, so all six calls below use the same one. With a null
    // model nothing is registered or set, and the views keep their texts.
    if (viewModel != null) {
      updateLiveDataRegistration(0, viewModel.getContentText());
      updateLiveDataRegistration(1, viewModel.getLeftButtonText());
      updateLiveDataRegistration(2, viewModel.getRightButtonText());
      policyText.setText(viewModel.getContentText().getValue());
      cancelButton.setText(viewModel.getLeftButtonText().getValue());
      agreeButton.setText(viewModel.getRightButtonText().getValue());
    }
  }
}
