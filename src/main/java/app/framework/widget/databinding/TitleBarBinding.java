/*
 * Abstract binding for the title bar. A subclass finds the container, back icon, title and right
 * icon and passes them to the constructor, which keeps them as public final fields for the bar's
 * view code.
 */
package app.framework.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

// Binding of R.layout.mng (local id 27 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: com/app/titlebar/TitleBarView.kt.
public abstract class TitleBarBinding extends ViewDataBinding {
  public final ConstraintLayout container;

  public final ImageView ivBack;

  public final TextView tvTitle;

  public final ImageView ivRight;

  public TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivBack, TextView tvTitle, ImageView ivRight) {
    // _localFieldCount sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.ivRight = ivRight;
  }
}
