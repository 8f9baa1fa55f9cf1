/*
 * Keeps an AppBarLayout and the Toolbar it contains as final fields, and exposes the AppBarLayout
 * under a second name as well.
 */
package app.wifi.binding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The toolbar layout that several pages include (ExitBinding and PageBinding as toolbarBinding, BoostBinding and
 * FragmentBinding2 as appBar, ResultBinding as toolbarLayout). Its root is the container.
 */
public abstract class ToolbarBinding extends ViewDataBinding {

  public final AppBarLayout container;

  public final Toolbar toolbar;

  // ResultSheetFragment reads the root under this name.
  public final AppBarLayout toolbarContainer;

  public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout container, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
    // Assigned from the same argument as container, so both names always refer to one view and
    // cannot drift apart.
    this.toolbarContainer = container;
  }
}
