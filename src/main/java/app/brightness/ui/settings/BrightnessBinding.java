/*
 * Holds four views of the brightness screen (a title bar, a list, a DismissView and a
 * BrightnessView) as final public fields that a subclass constructor fills once. The class adds no
 * binding logic of its own: flags, variables and rebinds are left to the subclass and
 * ViewDataBinding.
 */
package app.brightness.ui.settings;

import android.view.View;
import com.app.titlebar.TitleBarView;
import com.elrilix.dismiss.DismissView;
import com.telsavo.BrightnessView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Binding of R.layout.g60 (local id 25 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/brightness/ui/settings/BrightnessFragment.kt and BrightnessFragment2.kt (as WifiBinding).
public abstract class BrightnessBinding extends ViewDataBinding {
  public final TitleBarView titleBar;

  public final RecyclerView recyclerView;

  public final DismissView contentView;

  public final BrightnessView panel;

  public BrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarView titleBar,
      RecyclerView recyclerView, DismissView contentView, BrightnessView panel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.panel = panel;
  }
}
