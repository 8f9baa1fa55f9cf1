/*
 * Contract a host offers to tab code: its pager, tab layout and page items, ways to refresh the
 * tabs or set one item, its lifecycle, and a notice dialog.
 */
package app.main.tabs;

import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.main.tabs.style.PageItem;

public interface TabPagerContract {
    ViewPager getViewPager();

    TabLayout getTabLayout();

    List<PageItem> getTabItems();

    void refreshTabs();

    void setTabItem(int position, PageItem item);

    Lifecycle hostLifecycle();

    void showNoticeDialog();
}
