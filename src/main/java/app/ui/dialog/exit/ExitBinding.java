/*
 * Abstract binding base for a page with a content frame, a bottom frame and an included toolbar
 * layout, exposed as its own ToolbarBinding.
 */
package app.ui.dialog.exit;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.wifi.binding.ToolbarBinding;

public abstract class ExitBinding extends ViewDataBinding {

  public final FrameLayout bottom;

  public final FrameLayout content;

  /**
   * The binding of the included toolbar, through which its views are reached.
   */
  public final ToolbarBinding toolbarBinding;

  public ExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottom,
      FrameLayout content,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottom = bottom;
    this.content = content;
    this.toolbarBinding = toolbarBinding;
  }
}
