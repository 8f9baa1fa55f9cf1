/*
 * Holds a progress screen: an included toolbar, an image for the animation, percent and status
 * texts, and a RecyclerView of rows. The constructor stores each one once, after ViewDataBinding
 * takes the root and observed-field count.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Binding of R.layout.pjc (local id 45 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/ui/itemlist/async/TransferFragment.kt, ProgressObserver.kt, ItemListObserver.kt.
public abstract class ProgressBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view: the app-bar and toolbar are read through its own fields.
   */
  public final ToolbarBinding contentFrame;

  public final ImageView animationView;

  public final TextView percentText;

  public final TextView statusText;

  public final RecyclerView recyclerView;

  public ProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding contentFrame, ImageView animationView, TextView percentText, TextView statusText,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.animationView = animationView;
    this.percentText = percentText;
    this.statusText = statusText;
    this.recyclerView = recyclerView;
  }
}
