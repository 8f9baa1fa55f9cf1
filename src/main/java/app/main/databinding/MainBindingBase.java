/*
 * Abstract binding base whose constructor receives a bottom navigation view, a ConstraintLayout
 * and a ViewPager, and keeps the ConstraintLayout as rootLayout for subclasses such as
 * MainTabsBinding.
 */
package app.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class MainBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    public MainBindingBase(Object obj, View view, int i, BottomNavigationView bottomNavigationView, ConstraintLayout constraintLayout, ViewPager viewPager) {
        super(obj, view, i);
        this.rootLayout = constraintLayout;
    }
}
