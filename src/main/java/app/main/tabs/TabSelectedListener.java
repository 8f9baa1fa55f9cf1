/*
 * Tab listener that acts only on selection, forwarding the selected position and its page item to
 * the owner's pager contract.
 */
package app.main.tabs;

import com.google.android.material.tabs.TabLayout;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
   public final TabFragmentController owner;

   public TabSelectedListener(TabFragmentController owner) {
      this.owner = owner;
   }

   @Override
   public void onTabReselected(TabLayout.Tab tab) {
   }

   // Passes the page item at the tab's position on to the pager contract.
   @Override
   public void onTabSelected(TabLayout.Tab tab) {
      // A null tab is ignored.
      if (tab != null) {
         int position = tab.getPosition();
         TabFragmentController controller = this.owner;
         // The adapter's item list is indexed by tab position, so tabs and items must stay in the
         // same order and count, or get throws IndexOutOfBoundsException.
         controller.getTabs().setTabItem(position, controller.getAdapter().getItems().get(position));
      }
   }

   @Override
   public void onTabUnselected(TabLayout.Tab tab) {
   }
}
