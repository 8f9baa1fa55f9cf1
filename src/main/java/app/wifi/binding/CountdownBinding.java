package app.wifi.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

// Binding of R.layout.gyy (local id 19 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/countdown/ui/CountdownFragment.kt, CountdownObserver.kt, BoostFragment.kt,
// CloseClickListener.kt, TagConsumer.kt.
public abstract class CountdownBinding extends ViewDataBinding {
  // The users treat it as a com.app.titlebar.TitleBarView, which does not compile yet: typed by its superclass.
  public final LinearLayout titleBar;

  public final ImageView backButton;

  public final LinearLayout countdownView;

  public final TextView valueView;

  public final TextView dateView;

  public final TextView keyView;

  // The users treat it as a com.ui.DayEventView, which does not compile yet: typed by its superclass.
  public final LinearLayout searchBar;

  // The same view as searchBar (a com.ui.DayEventView): the users give its click event (setClickEvent) as
  // boostView and read its name and window token as searchBar.
  public final LinearLayout boostView;

  // The users treat it as a com.lanbetec.DateHeaderView, which does not compile yet: typed by its superclass.
  public final LinearLayout dateHeader;

  // The same view as dateHeader (a com.lanbetec.DateHeaderView): the users give its date callback as
  // closeView (CloseClickListener saves the date it hands over) and reset its check box as dateHeader.
  public final LinearLayout closeView;

  public final FrameLayout adContainer;

  // The users set a app.traffic.monitor.viewmodel.FilterViewModel, which does not compile yet: typed Object.
  protected Object mData;

  public CountdownBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout titleBar,
      ImageView backButton, LinearLayout countdownView, TextView valueView, TextView dateView,
      TextView keyView, LinearLayout searchBar, LinearLayout dateHeader, FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.backButton = backButton;
    this.countdownView = countdownView;
    this.valueView = valueView;
    this.dateView = dateView;
    this.keyView = keyView;
    this.searchBar = searchBar;
    this.boostView = searchBar;
    this.dateHeader = dateHeader;
    this.closeView = dateHeader;
    this.adContainer = adContainer;
  }

  public abstract void setData(Object data);

  public Object getData() {
    return mData;
  }
}
