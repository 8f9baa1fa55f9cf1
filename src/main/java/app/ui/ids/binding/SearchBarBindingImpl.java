/*
 * Binds the search bar layout to a CachedListViewModel, with its statusText driving the search
 * input and the input writing back. The constructor looks up the five views through viewIdMap and
 * hooks a TextWatcher that copies typed text into statusText. It then marks everything dirty so a
 * first pass is scheduled. setViewModel and changes to the observed statusText set dirty bits and
 * request a rebind. executeBindings re-registers the observer on the current statusText and copies
 * its value into the input. Both directions compare with TextUtils.equals first, so a value set on
 * one side does not bounce back endlessly.
 */
package app.ui.ids.binding;

import android.easy.simpler.rightists.R;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.list.CachedListViewModel;

// The search input is bound both ways to viewModel.statusText.
public class SearchBarBindingImpl extends SearchBarBinding {
  /**
   * Gives each view id its slot in the array mapBindings fills; the views take slots 1 to 5 of the
   * 6 requested, which is why the super call reads bindings[1] to bindings[5].
   */
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  /**
   * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
   * clears it.
   */
  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.searchInput, 1);
    viewIdMap.put(R.id.callbackButton, 2);
    viewIdMap.put(R.id.searchButton, 3);
    viewIdMap.put(R.id.closeButton, 4);
    viewIdMap.put(R.id.resultsRecycler, 5);
  }

  public SearchBarBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private SearchBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields; field 0 is statusText, registered in
    // executeBindings.
    super(bindingComponent, root, 1,
        (EditText) bindings[1],
        (ImageView) bindings[2],
        (ImageView) bindings[3],
        (ImageView) bindings[4],
        (RecyclerView) bindings[5]);
    searchInput.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        CachedListViewModel viewModel = mViewModel;
        // With no view model the typed text goes nowhere; equal text is not written, so the
        // setText done in executeBindings ends here instead of writing the same value back.
        if (viewModel != null && !TextUtils.equals(s, viewModel.getStatusText().getValue())) {
          viewModel.getStatusText().setValue(s.toString());
        }
      }
    });
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(CachedListViewModel viewModel) {
    mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    requestRebind();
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
      // Replaces the flags rather than OR-ing into them.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is viewModel.statusText.
    if (localFieldId != 0) return false;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Cleared before the values are read, so a change arriving during this pass sets a bit again
      // and asks for another pass.
      dirtyFlags = 0;
    }
    CachedListViewModel viewModel = mViewModel;
    MutableLiveData<CharSequence> statusText = viewModel == null ? null : viewModel.getStatusText();
    // Moves observation to the current view model's statusText, or drops it when the model is
    // null, so a replaced model stops driving the input.
    updateLiveDataRegistration(0, statusText);
    CharSequence text = statusText == null ? null : statusText.getValue();
    // Null leaves the input as it is. If statusText becomes "word" while the input shows "wor",
    // setText("word") runs, and the watcher then finds them equal and writes nothing.
    if (text != null && !TextUtils.equals(text, searchInput.getText())) {
      searchInput.setText(text);
    }
  }
}
