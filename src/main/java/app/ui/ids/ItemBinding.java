package app.ui.ids;

import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

/**
 * View binding of the guide sheet's middle item (layout guide_sheet_item: an icon), written by hand from its caller
 * (app.page.item.BindingItemView).
 */
public final class ItemBinding {
  public final View root;

  public final ImageView icon;

  private ItemBinding(View root, ImageView icon) {
    this.root = root;
    this.icon = icon;
  }

  public View getRoot() {
    return root;
  }

  public static ItemBinding inflate(LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.guide_sheet_item, null, false);
    return new ItemBinding(root, root.findViewById(R.id.icon));
  }
}
