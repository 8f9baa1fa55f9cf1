/*
 * Holds a status row's title text and two indicator views: a ProgressBar named for loading and an
 * ImageView named for done. All three are fixed once in the constructor.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class StatusBinding extends ViewDataBinding {

  public final ImageView doneView;

  public final ProgressBar loadingView;

  public final TextView title;

  public StatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView doneView,
      ProgressBar loadingView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneView = doneView;
    this.loadingView = loadingView;
    this.title = title;
  }
}
