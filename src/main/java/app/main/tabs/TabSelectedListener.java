package app.main.tabs;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.o00OoO00_2 {
   public final TabFragmentController owner;

   public TabSelectedListener(TabFragmentController owner) {
      this.owner = owner;
   }

   @Override
   public void OooOo0O(TabLayout.oOOo0Ooo_2 tab) {
   }

   // Passes the page item at the tab's position on to the pager contract.
   @Override
   public void o0oOOooo(TabLayout.oOOo0Ooo_2 tab) {
      if (tab != null) {
         int position = tab.o00OoO00;
         TabFragmentController controller = this.owner;
         controller.tabs.setTabItem(position, controller.getAdapter2().items.get(position));
      }
   }

   @Override
   public void oOOOo0oo(TabLayout.oOOo0Ooo_2 tab) {
   }
}
