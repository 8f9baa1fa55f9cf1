/*
 * Holds one list page's views: a title-bar widget, a title text, two further texts and a message
 * text above a RecyclerView. The constructor gives the root and observed-field count to
 * ViewDataBinding first, then stores each view once. All fields are final, so which views the page
 * exposes is fixed for the binding's life, and any layout change must be mirrored in the parameter
 * order.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.titlebar.TitleBarView;

// Binding of R.layout.jl (local id 30 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/ui/list/observe/PermissionGateFragment.kt, TitleObserver.kt, DurationObserver.kt.
public abstract class PageBinding2 extends ViewDataBinding {
  // The users' com.support.widget.TitleBar is com.app.titlebar.TitleBarView.
  public final TitleBarView titleBar;

  public final TextView titleText;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView msgText;

  public final RecyclerView recyclerView;

  public PageBinding2(Object _bindingComponent, View _root, int _localFieldCount, TitleBarView titleBar,
      TextView titleText, TextView firstText, TextView secondText, TextView msgText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.msgText = msgText;
    this.recyclerView = recyclerView;
  }
}
