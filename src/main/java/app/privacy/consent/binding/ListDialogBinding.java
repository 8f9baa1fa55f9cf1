package app.privacy.consent.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.lifecycle.ViewModel;

public abstract class ListDialogBinding extends ViewDataBinding {
  public final TextView policyText;

  public final RecyclerView cardList;

  public final RecyclerView itemList;

  public final Button cancelButton;

  public final Button agreeButton;

  // Typed ViewModel until app.privacy.consent.dialog.AgreementViewModel is in the build.
  protected ViewModel mViewModel;

  public ListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView policyText,
      RecyclerView cardList,
      RecyclerView itemList,
      Button cancelButton,
      Button agreeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.policyText = policyText;
    this.cardList = cardList;
    this.itemList = itemList;
    this.cancelButton = cancelButton;
    this.agreeButton = agreeButton;
  }

  public abstract void setViewModel(ViewModel viewModel);

  public ViewModel getViewModel() {
    return mViewModel;
  }
}
