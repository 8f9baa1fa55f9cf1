/*
 * Holds the views of one screen layout for a data-binding subclass: the included app bar's own
 * binding, a tab bar, a ViewPager and two TextViews. All are final and set once by the
 * constructor.
 */
package core.feature.gallery.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import app.ui.main.layout.AppBarBinding;
import com.google.android.material.tabs.TabLayout;

public abstract class IconItem extends ViewDataBinding {
  public final AppBarBinding toolbarLayout;

  public final TabLayout tabLayout;

  public final ViewPager viewPager;

  public final TextView actionText;

  public final TextView actionButton;

  public IconItem(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarBinding toolbarLayout,
      TabLayout tabLayout,
      ViewPager viewPager,
      TextView actionText,
      TextView actionButton) {
    // The count goes to ViewDataBinding, which tracks that many observable local fields for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.actionText = actionText;
    this.actionButton = actionButton;
  }
}
