/*
 * Builds the WallpaperBinding of a screen with a title, an action text, an icon, a wallpaper group
 * with its switch, and a list. Six ids map to slots 1 to 6, mapBindings fills a seven-entry array
 * with the root at 0, and each slot is cast to the view type WallpaperBinding expects, in slot
 * order. Afterwards the root loses its tag, carries this binding, and the binding is marked dirty.
 */
package app.binding.layouts.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.app.ui.home.databinding.WallpaperBinding;

public class ActivityMainBinding extends WallpaperBinding {
  public static final SparseIntArray viewIdMap = new SparseIntArray();

  public long dirtyFlags = -1L;

  static {
    // Example: the view with R.id.iconView lands in bindings[3] and reaches WallpaperBinding as an
    // ImageView; a view of another class there throws ClassCastException.
    viewIdMap.put(R.id.titleView, 1);
    viewIdMap.put(R.id.actionView, 2);
    viewIdMap.put(R.id.iconView, 3);
    viewIdMap.put(R.id.wallpaperGroup, 4);
    viewIdMap.put(R.id.wallpaperSwitch, 5);
    viewIdMap.put(R.id.recyclerView, 6);
  }

  public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
    // If a mapped id is absent from the inflated layout, its slot stays null and WallpaperBinding
    // receives null for that view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, viewIdMap));
  }

  private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
        0,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (ImageView) bindings[3],
        (LinearLayout) bindings[4],
        (ImageView) bindings[5],
        (RecyclerView) bindings[6]);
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
