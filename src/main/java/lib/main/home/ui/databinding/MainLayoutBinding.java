/*
 * Keeps the two views of the home layout as final, non-null fields, set once by the constructor
 * for a data-binding subclass.
 */
package lib.main.home.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Binding of the home screen's layout re6: the tab pages and the tab bar. */
public abstract class MainLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    public MainLayoutBinding(Object obj, View view, int i, TabLayout tabLayout, ViewPager viewPager) {
        // i is the count of observable local fields that ViewDataBinding tracks for this layout.
        super(obj, view, i);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
