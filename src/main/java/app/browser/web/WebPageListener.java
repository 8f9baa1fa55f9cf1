/*
 * Listener bound to a WebView together with its context and lifecycle owner, and given the view
 * and URL when a page has loaded.
 */
package app.browser.web;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleOwner;

public interface WebPageListener {

    void bind(Context context, LifecycleOwner lifecycleOwner, WebView view);

    void onPageLoaded(WebView view, String url);
}
