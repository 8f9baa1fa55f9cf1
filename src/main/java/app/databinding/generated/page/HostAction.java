/*
 * Binds the brightness header and carries one value, mBrightness, shown as text in valueText.
 * setBrightness stores the value, marks the binding dirty and asks for a rebind; executeBindings
 * then writes the text once and clears the flag. The other three views are only looked up.
 */
package app.databinding.generated.page;

import android.easy.simpler.rightists.R;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The generated binding of layout fdi (the brightness header of the "more" sheet, ui.brightness.BrightnessFragment),
 * written by hand from its user: the close text, the brightness bar, and the value shown in a container that moves
 * with the bar's thumb. Its one variable, brightness, is the value that container shows.
 */
public class HostAction extends ViewDataBinding {
  public final TextView closeText;
  public final TextView valueText;
  public final SeekBar brightnessBar;
  public final View thumbContainer;
  private int mBrightness;
  /**
   * Starts true so the first executeBindings writes the initial 0 even before setBrightness is
   * called.
   */
  private boolean dirty = true;

  public HostAction(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0);
    closeText = root.findViewById(R.id.closeText);
    valueText = root.findViewById(R.id.valueText);
    brightnessBar = root.findViewById(R.id.brightnessBar);
    thumbContainer = root.findViewById(R.id.thumbContainer);
    root.setTag(null);
    setRootTag(root);
  }

  public void setBrightness(int brightness) {
    mBrightness = brightness;
    dirty = true;
    requestRebind();
  }

  public int getBrightness() {
    return mBrightness;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Brightness cannot arrive by variable id; only setBrightness stores it.
    return false;
  }

  @Override
  public boolean hasPendingBindings() {
    return dirty;
  }

  @Override
  public void invalidateAll() {
    dirty = true;
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    if (dirty) {
      dirty = false;
      // setBrightness(75) puts "75" in valueText on the next pass; several calls before that pass
      // write only the last value.
      valueText.setText(String.valueOf(mBrightness));
    }
  }
}
