/*
 * Looks up the eight dialog views by id once, in the constructor, and exposes them as final
 * fields. Callers set text, progress and listeners on those fields directly. Nothing is ever bound
 * through expressions.
 */
package app.main.ui.feature.databinding;

import android.easy.simpler.rightists.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the font-size dialog (layout dialog_font_scale), written from its users ChoiceDialog and
 * app.fontscale.dialog.FontScaleSeekBarListener: title, preview container, seek bar with its three labels,
 * confirm and apply buttons. No variables.
 */
public class FontScaleViewHolder extends ViewDataBinding {
  public final TextView titleView;

  public final FrameLayout container;

  public final SeekBar fontSeekBar;

  public final TextView labelSmall;

  public final TextView labelMedium;

  public final TextView labelLarge;

  public final TextView confirmButton;

  public final TextView applyView;

  public FontScaleViewHolder(DataBindingComponent bindingComponent, View root) {
    // Zero local fields, because the binding observes nothing and needs no observer slots.
    super(bindingComponent, root, 0);
    // findViewById gives null when the inflated layout lacks that id, so each field is null in
    // that case.
    titleView = root.findViewById(R.id.titleView);
    container = root.findViewById(R.id.container);
    fontSeekBar = root.findViewById(R.id.fontSeekBar);
    labelSmall = root.findViewById(R.id.labelSmall);
    labelMedium = root.findViewById(R.id.labelMedium);
    labelLarge = root.findViewById(R.id.labelLarge);
    confirmButton = root.findViewById(R.id.confirmButton);
    applyView = root.findViewById(R.id.applyView);
    // Stores this binding on the root view, so that DataBindingUtil.getBinding(root) returns it
    // later.
    setRootTag(root);
  }

  /**
   * With no variables and no expressions, every binding hook does nothing: setVariable refuses any
   * id, nothing is ever pending, and invalidateAll and executeBindings have nothing to write.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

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
