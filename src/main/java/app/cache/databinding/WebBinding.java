package app.cache.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class WebBinding extends ViewDataBinding {
  public final Toolbar toolbar;

  public final ImageView refreshButton;

  public final WebView webView;

  public WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar,
      ImageView refreshButton,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshButton = refreshButton;
    this.webView = webView;
  }
}
