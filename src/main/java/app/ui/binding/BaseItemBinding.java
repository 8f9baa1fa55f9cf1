/*
 * Abstract data-binding base that exposes nine views of an item layout as public non-null fields.
 * A concrete binding such as MainPanelBinding maps the inflated layout into an array, casts each
 * slot and passes the views here. The constructor forwards the binding component, root and
 * observable field count to ViewDataBinding, then stores the references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.fontscale.FontScaleMarkView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  @NonNull
  public final TextView titleText;
  @NonNull
  public final ImageButton closeButton;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final ImageView iconLeft;
  @NonNull
  public final ImageView iconRight;
  @NonNull
  public final FontScaleMarkView markView;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * MainPanelBinding passes slot 0 of its bindings array, the layout root, as rootLayout.
   */
  public BaseItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageButton closeButton, TextView subtitleText, ImageView iconLeft,
      ImageView iconRight, FontScaleMarkView markView, TextView footerText, FrameLayout layout,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeButton = closeButton;
    this.subtitleText = subtitleText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.markView = markView;
    this.footerText = footerText;
    this.frameLayout = layout;
    this.rootLayout = rootLayout;
  }
}
