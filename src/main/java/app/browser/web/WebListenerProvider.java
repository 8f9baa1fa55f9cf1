/*
 * ARouter provider that hands out a WebPageListener for a given string key.
 */
package app.browser.web;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WebListenerProvider extends IProvider {
    WebPageListener getListener(String key);
}
