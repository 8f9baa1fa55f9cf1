/*
 * Binding for an input screen: a title bar, an icon, a label, a list, a LinearLayout named
 * paddedView, two EditTexts and a submit button. The constructor takes eight views but fills nine
 * fields, because amount is stored a second time as amountInput. Both names therefore read and
 * write the same text field, while input stays a separate EditText.
 */
package app.wifi.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.titlebar.TitleBarView;

// Binding of R.layout.l0l (local id 5 of app.databinding.mapper.LayoutBinderMapper), written by hand
// from its users: app/fragment/listeners/ColorInputFragment.kt.
public abstract class IconItem extends ViewDataBinding {
  public final TitleBarView titleBar;

  public final ImageView icon;

  public final TextView label;

  public final RecyclerView list;

  // KeyboardPaddingListener (typed app.wifi.binding.InputLayoutBinding, the twin name of this class) lifts it
  // above the keyboard through its ConstraintLayout bottom margin.
  public final LinearLayout paddedView;

  public final EditText input;

  /**
   * input and amount are separate EditTexts; only amount has a second name.
   */
  public final EditText amount;

  // The same view as amount: SubmitAmountClickListener (typed InputLayoutBinding, the twin name of this
  // class, and handed this binding by ColorInputFragment) reads the amount as amountInput.
  public final EditText amountInput;

  public final Button submit;

  public IconItem(Object _bindingComponent, View _root, int _localFieldCount, TitleBarView titleBar,
      ImageView icon, TextView label, RecyclerView list, LinearLayout paddedView, EditText input,
      EditText amount, Button submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.icon = icon;
    this.label = label;
    this.list = list;
    this.paddedView = paddedView;
    this.input = input;
    this.amount = amount;
    // Assigned from the amount argument, so text typed into the view behind one name is the text
    // read through the other.
    this.amountInput = amount;
    this.submit = submit;
  }
}
