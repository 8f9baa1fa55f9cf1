/*
 * Connects this module's layouts to their binding classes for data binding. getLayoutId turns a
 * root's tag into a layout id, and getDataBinder turns that id and the root into a new binding of
 * the matching class. Layouts it does not know yield null from getDataBinder and 0 from
 * getLayoutId. It names no variables and lists no further mappers.
 */
package app.databinding.feed;

import android.easy.simpler.rightists.R;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.databinding.generated.BottomSheetBinding;
import app.databinding.generated.ColoredItemLayoutHolder;
import app.databinding.generated.ItemLayoutHolder;
import app.databinding.generated.feed.CardViewBinding;
import app.databinding.generated.feed.ListCardViewBinding;
import app.databinding.generated.page.HostAction;
import app.menu.sheet.binding.IconItem;
import java.util.ArrayList;
import java.util.List;

/**
 * The generated data-binding mapper of the feed module (the "more" sheet: its brightness header and the rows of
 * app.ui.feed.adapter; bindings in app.databinding.generated), which the app's root mapper lists in
 * collectDependencies; written by hand from its bindings. Each root carries the
 * data-binding tag of its layout, so that bind(view) finds it too.
 */
public class FeedDataBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Each layout id yields a fresh binding of exactly one class.
    if (layoutId == R.layout.dzx) {
      return new CardViewBinding(component, view);
    }
    if (layoutId == R.layout.cv6) {
      return new ListCardViewBinding(component, view);
    }
    if (layoutId == R.layout.aqu) {
      return new ColoredItemLayoutHolder(component, view);
    }
    if (layoutId == R.layout.w4y) {
      return new ItemLayoutHolder(component, view);
    }
    if (layoutId == R.layout.fdi) {
      return new HostAction(component, view);
    }
    if (layoutId == R.layout.nzp) {
      return new BottomSheetBinding(component, view);
    }
    if (layoutId == R.layout.fbo) {
      return new IconItem(component, view);
    }
    // An unknown layout returns null, not an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-root form is never served here: every layout gets null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags take the form layout/<name>_0. For example, a root tagged layout/fdi_0 resolves to
    // R.layout.fdi and then to a HostAction binding.
    if ("layout/dzx_0".equals(tag)) {
      return R.layout.dzx;
    }
    if ("layout/cv6_0".equals(tag)) {
      return R.layout.cv6;
    }
    if ("layout/aqu_0".equals(tag)) {
      return R.layout.aqu;
    }
    if ("layout/w4y_0".equals(tag)) {
      return R.layout.w4y;
    }
    if ("layout/fdi_0".equals(tag)) {
      return R.layout.fdi;
    }
    if ("layout/nzp_0".equals(tag)) {
      return R.layout.nzp;
    }
    if ("layout/fbo_0".equals(tag)) {
      return R.layout.fbo;
    }
    // 0 is not a valid resource id, so it marks an unknown tag.
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>();
  }
}
