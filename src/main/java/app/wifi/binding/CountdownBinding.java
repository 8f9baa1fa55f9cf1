/*
 * Binding for a screen with a title bar, a back button, value, date and key texts, an event input
 * view, a date header and an ad container, with a FilterViewModel as its data. The constructor
 * assigns searchBar and dateHeader twice each, to boostView and closeView, so each pair holds one
 * view object under two names. Subclasses implement setData; getData returns mData, which only a
 * subclass's setData can fill.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.traffic.monitor.viewmodel.FilterViewModel;

import com.app.titlebar.TitleBarView;
import com.lanbetec.DateHeaderView;
import com.ui.DayEventView;

// Binding of R.layout.gyy (local id 19 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/countdown/ui/CountdownFragment.kt, CountdownObserver.kt, BoostFragment.kt,
// CloseClickListener.kt, TagConsumer.kt.
public abstract class CountdownBinding extends ViewDataBinding {
  public final TitleBarView titleBar;

  public final ImageView backButton;

  public final LinearLayout countdownView;

  public final TextView valueView;

  public final TextView dateView;

  public final TextView keyView;

  public final DayEventView searchBar;

  // The same view as searchBar (a com.ui.DayEventView): the users give its click event (setClickEvent) as
  // boostView and read its name and window token as searchBar.
  public final DayEventView boostView;

  public final DateHeaderView dateHeader;

  // The same view as dateHeader (a com.lanbetec.DateHeaderView): the users give its date callback as
  // closeView (CloseClickListener saves the date it hands over) and reset its check box as dateHeader.
  public final DateHeaderView closeView;

  public final FrameLayout adContainer;

  protected FilterViewModel mData;

  public CountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, TitleBarView titleBar,
      ImageView backButton, LinearLayout countdownView, TextView valueView, TextView dateView,
      TextView keyView, DayEventView searchBar, DateHeaderView dateHeader, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.countdownView = countdownView;
    this.valueView = valueView;
    this.dateView = dateView;
    this.keyView = keyView;
    this.searchBar = searchBar;
    // Taken from the searchBar argument, not from a separate view, so anything set through either
    // name lands on the same DayEventView.
    this.boostView = searchBar;
    this.dateHeader = dateHeader;
    // Likewise the dateHeader argument, so a callback given through closeView and a reset through
    // dateHeader act on one view.
    this.closeView = dateHeader;
    this.adContainer = adContainer;
  }

  public abstract void setData(FilterViewModel data);

  public FilterViewModel getData() {
    return mData;
  }
}
