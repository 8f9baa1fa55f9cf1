/*
 * ARouter provider that receives web events identified by an arbitrary key object.
 */
package app.web.event;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WebEventProvider extends IProvider {
    void onEvent(Object key);
}
