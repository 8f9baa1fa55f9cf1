/*
 * Binds an article item to ArticleViews. The map assigns placeholder, imageContainer, image,
 * titleView and badge to slots 1 to 5, mapBindings fills a six-slot array, and the private
 * constructor casts each slot in that order. A rebind evaluates nothing: executeBindings clears
 * dirtyFlags, which invalidateAll and hasPendingBindings read and write under the same lock.
 */
package app.ui.main.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.ui.main.binding.ArticleViews;

public class ImfBindingImpl extends ArticleViews {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // placeholder (1), image (3) and badge (5) are all ImageViews, so moving one of these ids to
    // another's slot would compile and run yet wire the wrong view into each field.
    viewIdMap.put(R.id.placeholder, 1);
    viewIdMap.put(R.id.imageContainer, 2);
    viewIdMap.put(R.id.image, 3);
    viewIdMap.put(R.id.titleView, 4);
    viewIdMap.put(R.id.badge, 5);
  }

  public ImfBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private ImfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (ImageView) bindings[1],
        (FrameLayout) bindings[2],
        (ImageView) bindings[3],
        (TextView) bindings[4],
        (ImageView) bindings[5]);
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
