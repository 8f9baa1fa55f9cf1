/*
 * Holds one score row: an icon, title, value and level texts, and a separator typed as a plain
 * View. All five are final and are set once in the constructor, after ViewDataBinding has taken
 * the root and the observed-field count.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ScoreViewBinding extends ViewDataBinding {

  public final ImageView iconImage;

  public final TextView levelText;

  public final View separator;

  public final TextView titleText;

  public final TextView valueText;

  public ScoreViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage,
      TextView levelText,
      View separator,
      TextView titleText,
      TextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.levelText = levelText;
    this.separator = separator;
    this.titleText = titleText;
    this.valueText = valueText;
  }
}
