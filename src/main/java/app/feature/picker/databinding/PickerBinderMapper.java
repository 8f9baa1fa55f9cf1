/*
 * Maps the picker's three layouts to their binding classes in both directions the data-binding
 * runtime asks for. It turns a layout id into a new binding over an inflated view, and a root's
 * tag into a layout id. Unknown ids give null and unknown tags give 0.
 */
package app.feature.picker.databinding;

import android.easy.simpler.rightists.R;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.ui.main.databinding.ColorItemBinding;
import app.ui.main.databinding.MediaSource;
import java.util.ArrayList;
import java.util.List;

/**
 * The data-binding mapper of the picker's layouts (com.belnoro.ItemPickerActivity), as the generated mapper of a
 * feature module: the activity, a card of its swipe stack and a record of its bottom sheet. Each root carries the
 * data-binding tag of its layout, so that bind(view) finds it too.
 */
public class PickerBinderMapper extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids are compared one by one. A layout added to the picker needs a branch here and a
    // matching tag in getLayoutId, or inflating it through data binding yields no binding.
    if (layoutId == R.layout.activity_item_picker) {
      return new ActivityItemPickerBinding(component, view);
    }
    if (layoutId == R.layout.item_picker_card) {
      return new MediaSource(component, view);
    }
    if (layoutId == R.layout.item_selected_record) {
      return new ColorItemBinding(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Tags have the form layout/<name>_0. For example, "layout/item_picker_card_0" gives
    // R.layout.item_picker_card, which getDataBinder then turns into a MediaSource.
    if ("layout/activity_item_picker_0".equals(tag)) {
      return R.layout.activity_item_picker;
    }
    if ("layout/item_picker_card_0".equals(tag)) {
      return R.layout.item_picker_card;
    }
    if ("layout/item_selected_record_0".equals(tag)) {
      return R.layout.item_selected_record;
    }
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
