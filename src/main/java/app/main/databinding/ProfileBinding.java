/*
 * Concrete binding for a content layout with no bound variables, built on ContentBindingBase plus
 * its own ConstraintLayout. The public constructor lets mapBindings gather five views, slot 0 and
 * the four ids in viewIdMap, and the private constructor distributes them: slot 3 to the title,
 * slot 4 to the divider, slot 1 to the icon, slot 2 to the subtitle and slot 0 to contentLayout.
 * pendingFlags follows the same cycle as in MainTabsBinding: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it.
 */
package app.main.databinding;

import android.easy.simpler.rightists.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileBinding extends ContentBindingBase {
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   @NonNull
   public final ConstraintLayout contentLayout;
   /**
    * Starts at -1 so the binding counts as pending until executeBindings first runs.
    */
   public long pendingFlags = -1L;

   static {
      viewIdMap.put(R.id.bzg, 1);
      viewIdMap.put(R.id.fz0, 2);
      viewIdMap.put(R.id.ai5, 3);
      viewIdMap.put(R.id.bf3, 4);
   }

   public ProfileBinding(@Nullable DataBindingComponent component, @NonNull View view) {
      this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
   }

   // Receives the views already collected by mapBindings.
   private ProfileBinding(DataBindingComponent component, View view, Object[] bindings) {
      super(component, view, 0, (TextView) bindings[3], (View) bindings[4], (ImageView) bindings[1], (TextView) bindings[2]);
      this.contentLayout = (ConstraintLayout) bindings[0];
      // Clears the root's lookup tag, then setRootTag attaches this binding to the view.
      this.contentLayout.setTag(null);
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
      // Returns true for any variable id while keeping no value.
      return true;
   }
}
