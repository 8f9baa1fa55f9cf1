/*
 * Binding for a screen of an included toolbar layout and a RecyclerView; contentFrame is the
 * included ToolbarBinding, not a view, so its views are reached through that binding's own fields.
 */
package app.wifi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

// Binding of R.layout.kwa (local id 15 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/camera/gallery/ui/CameraFragment.kt, ItemsObserver2.kt.
public abstract class GalleryBinding extends ViewDataBinding {
  public final ToolbarBinding contentFrame;

  public final RecyclerView recyclerView;

  public GalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding contentFrame, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
  }
}
