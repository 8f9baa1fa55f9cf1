/*
 * Answers data binding's per-layout lookup. Given a layout id, it builds FontScaleViewHolder only
 * for dialog_font_scale and returns null for every other id, which tells the caller this mapper
 * does not handle that layout.
 */
package app.main.ui.feature.databinding;

import android.easy.simpler.rightists.R;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The data-binding mapper of this package's layout dialog_font_scale ({@link FontScaleViewHolder}), which
 * ChoiceDialog inflates through DataBindingUtil; listed by app.databinding.mapper.LayoutBinderMapper.
 */
public class FontScaleBinderMapper extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return layoutId == R.layout.dialog_font_scale ? new FontScaleViewHolder(component, view) : null;
  }

  /**
   * Multi-root layouts, tag lookups and BR-id names are not served here: this form returns null,
   * getLayoutId returns 0 and convertBrIdToString returns null for every input.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
