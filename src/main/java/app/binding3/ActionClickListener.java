/*
 * Abstract binding for a screen with a toolbar and a content container, held as final fields that
 * a subclass sets once. inflate goes through DataBindingUtil with layout q7_ and takes the generic
 * result as this type. That layout's binding class must therefore extend this one, or the call
 * fails with a ClassCastException.
 */
package app.binding3;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract class ActionClickListener extends ViewDataBinding {
  public final Toolbar toolbar;

  public final FrameLayout container;

  public ActionClickListener(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.container = container;
  }

  public static ActionClickListener inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.q7_, parent, attachToParent);
  }
}
