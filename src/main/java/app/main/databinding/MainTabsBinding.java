/*
 * Concrete binding for the tabbed main layout, with no bound variables. The public constructor
 * lets mapBindings collect three views, the root in slot 0 plus the ids in viewIdMap, and hands
 * the array to the private constructor, which casts each slot into MainBindingBase's parameters.
 * pendingFlags tracks whether a rebind is due: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, each under the instance lock.
 */
package app.main.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class MainTabsBinding extends MainBindingBase {
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts at -1 so the binding counts as pending before invalidateAll first runs.
    */
   public long pendingFlags = -1L;

   static {
      viewIdMap.put(R.id.qnw, 1);
      viewIdMap.put(R.id.rt9, 2);
   }

   public MainTabsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, viewIdMap));
   }

   // Receives the views already collected by mapBindings.
   private MainTabsBinding(DataBindingComponent component, View view, Object[] bindings) {
      // Slot 2 is the navigation view, slot 1 the pager and slot 0 the root ConstraintLayout,
      // matching the indexes in viewIdMap.
      super(component, view, 0, (BottomNavigationView) bindings[2], (ConstraintLayout) bindings[0], (ViewPager) bindings[1]);
      // Clears the tag used to locate the root before setRootTag records this binding on the view.
      this.rootLayout.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public void executeBindings() {
      synchronized (this) {
         this.pendingFlags = 0L;
         return;
      }
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.pendingFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) {
         this.pendingFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Returns true for any variable id while storing nothing.
      return true;
   }
}
