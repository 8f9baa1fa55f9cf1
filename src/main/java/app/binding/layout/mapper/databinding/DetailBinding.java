/*
 * Builds the SplashBinding of a layout with a logo image, title text and progress bar: the views
 * are located by id into slots 1 to 3 and handed to SplashBinding, which takes them as logo,
 * progress bar, title. The constructor ends with invalidateAll, so the binding reports pending
 * bindings until the first executeBindings clears them.
 */
package app.binding.layout.mapper.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.startup.splash.page.databinding.SplashBinding;

public class DetailBinding extends SplashBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    viewIdMap.put(R.id.logo_image, 1);
    viewIdMap.put(R.id.title_text, 2);
    viewIdMap.put(R.id.progress_bar, 3);
  }

  public DetailBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private DetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3, the progress bar, is passed before slot 2, the title, to match SplashBinding's
    // parameter order; swapping the two indexes would fail the casts.
    super(bindingComponent, root,
        0,
        (ImageView) bindings[1],
        (ProgressBar) bindings[3],
        (TextView) bindings[2]);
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The BR ids of the variables are hidden strings here; callers use the typed setters.
    return true;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
