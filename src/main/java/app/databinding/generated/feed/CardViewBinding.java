/*
 * Binding with the same four views as ColoredItemLayoutHolder (icon, title, subtitle and
 * container) but for its own layout id, so the mapper creates one or the other by layout alone.
 */
package app.databinding.generated.feed;

import android.easy.simpler.rightists.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The generated binding of layout dzx, written by hand from its users: the card rows of the "more" sheet (app.ui.feed.adapter.CardAdapter).
 */
public class CardViewBinding extends ViewDataBinding {
  public final ImageView icon;
  public final TextView title;
  public final TextView subtitle;
  public final View container;

  public CardViewBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    icon = root.findViewById(R.id.icon);
    title = root.findViewById(R.id.title);
    subtitle = root.findViewById(R.id.subtitle);
    container = root.findViewById(R.id.container);
    // Order matters here: the layout tag is dropped before setRootTag records this binding on the
    // root.
    root.setTag(null);
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  /**
   * No variables, so nothing is ever pending and executeBindings has nothing to write.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
