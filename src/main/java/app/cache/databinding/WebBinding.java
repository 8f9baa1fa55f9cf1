/*
 * Abstract binding for a browser screen: a toolbar, a refresh button and a WebView, with
 * actionButton naming the same ImageView as refreshButton. setViewModel only stores the model,
 * without marking flags or asking for a rebind. inflate goes through DataBindingUtil with layout
 * ppl and takes the generic result as this type.
 */
package app.cache.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.easy.simpler.rightists.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import app.browser.web.BrowserViewModel;

public abstract class WebBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final ImageView refreshButton;

  public final WebView webView;

  // WebFragment reads the refresh button under this name.
  public final ImageView actionButton;

  protected BrowserViewModel mViewModel;

  public WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      ImageView refreshButton,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshButton = refreshButton;
    this.webView = webView;
    // Both fields point at one view, so a click listener set through either replaces the one set
    // through the other.
    this.actionButton = refreshButton;
  }

  public void setViewModel(BrowserViewModel viewModel) {
    mViewModel = viewModel;
  }

  public BrowserViewModel getViewModel() {
    return mViewModel;
  }

  public static WebBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.ppl, parent, attachToParent);
  }
}
