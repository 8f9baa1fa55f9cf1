/*
 * Abstract holder for twenty-three views of one screen. A subclass finds the views and passes them
 * to the constructor, which stores each in a public final field of the same name. No variables or
 * binding logic live here; setVariable, executeBindings and the other ViewDataBinding hooks stay
 * with the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DetailBinding extends ViewDataBinding {
  public final LinearLayout contentView;

  public final TextView provinceText;

  public final TextView addSureText;

  public final TextView doubtText;

  public final TextView sureText;

  public final TextView addSureView;

  public final TextView doubtView;

  public final TextView cureView;

  public final TextView deadView;

  public final TextView sureView;

  public final TextView cityView;

  public final TextView provinceView;

  public final TextView updateView;

  public final TextView extendView;

  public final TextView ipView;

  public final TextView locationView;

  public final FrameLayout contentFrame;

  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public final FrameLayout fragmentContainer;

  public final LinearLayout emptyView;

  public final TextView messageView;

  public final ProgressBar loadingView;

  public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentView,
      TextView provinceText,
      TextView addSureText,
      TextView doubtText,
      TextView sureText,
      TextView addSureView,
      TextView doubtView,
      TextView cureView,
      TextView deadView,
      TextView sureView,
      TextView cityView,
      TextView provinceView,
      TextView updateView,
      TextView extendView,
      TextView ipView,
      TextView locationView,
      FrameLayout contentFrame,
      LinearLayout contentLayout,
      RecyclerView recyclerView,
      FrameLayout fragmentContainer,
      LinearLayout emptyView,
      TextView messageView,
      ProgressBar loadingView) {
    // _localFieldCount sizes the base class's table of observed fields and is passed through
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are assigned in declaration order, and fifteen of them are TextViews in a row. A
    // subclass that swaps two of those still compiles and shows text in the wrong view.
    this.contentView = contentView;
    this.provinceText = provinceText;
    this.addSureText = addSureText;
    this.doubtText = doubtText;
    this.sureText = sureText;
    this.addSureView = addSureView;
    this.doubtView = doubtView;
    this.cureView = cureView;
    this.deadView = deadView;
    this.sureView = sureView;
    this.cityView = cityView;
    this.provinceView = provinceView;
    this.updateView = updateView;
    this.extendView = extendView;
    this.ipView = ipView;
    this.locationView = locationView;
    // None of the remaining container and state views is checked for null here, so a null argument
    // shows up only when a caller touches that field.
    this.contentFrame = contentFrame;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.fragmentContainer = fragmentContainer;
    this.emptyView = emptyView;
    this.messageView = messageView;
    this.loadingView = loadingView;
  }
}
