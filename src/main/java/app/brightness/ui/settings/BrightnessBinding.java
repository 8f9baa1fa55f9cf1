package app.brightness.ui.settings;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Binding of R.layout.g60 (local id 25 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/brightness/ui/settings/BrightnessFragment.kt.
public abstract class BrightnessBinding extends ViewDataBinding {
  // The users treat it as a com.app.titlebar.TitleBarView, which does not compile yet: typed by its superclass.
  public final LinearLayout titleBar;

  public final RecyclerView recyclerView;

  // The users treat it as a com.elrilix.dismiss.DismissView, which does not compile yet: typed by its superclass.
  public final LinearLayout contentView;

  // The users treat it as a com.telsavo.BrightnessView, which does not compile yet: typed by its superclass.
  public final LinearLayout panel;

  public BrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleBar,
      RecyclerView recyclerView, LinearLayout contentView, LinearLayout panel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
    this.panel = panel;
  }
}
