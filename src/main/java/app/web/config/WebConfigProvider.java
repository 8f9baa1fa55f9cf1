/*
 * ARouter provider supplying a config Callback and a switch for debug mode.
 */
package app.web.config;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.common.Callback;

public interface WebConfigProvider extends IProvider {
    Callback getConfig();

    void setDebug(boolean debug);
}
