/*
 * ARouter provider exposing a single action that triggers a web refresh.
 */
package app.web.event;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WebRefreshProvider extends IProvider {
    void refresh();
}
