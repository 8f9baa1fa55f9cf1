/*
 * Holds the consent dialog's views: the policy text, two lists, the cancel and agree buttons and a
 * check box. It also holds the AgreementViewModel that the subclass binds into them. getViewModel
 * returns whatever the subclass's setViewModel stored, or null before that.
 */
package app.privacy.consent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.privacy.consent.dialog.AgreementViewModel;

public abstract class ListDialogBinding extends ViewDataBinding {
  public final TextView policyText;

  public final RecyclerView cardList;

  public final RecyclerView itemList;

  public final Button cancelButton;

  public final Button agreeButton;

  public final CheckBox checkBox;

  protected AgreementViewModel mViewModel;

  public ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView policyText,
      RecyclerView cardList,
      RecyclerView itemList,
      Button cancelButton,
      Button agreeButton,
      CheckBox checkBox) {
    // The base constructor runs first and keeps the root and the local field count that sizes the
    // observer slots. Only then are the views stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.policyText = policyText;
    this.cardList = cardList;
    this.itemList = itemList;
    this.cancelButton = cancelButton;
    this.agreeButton = agreeButton;
    this.checkBox = checkBox;
  }

  public abstract void setViewModel(AgreementViewModel viewModel);

  public AgreementViewModel getViewModel() {
    return mViewModel;
  }
}
