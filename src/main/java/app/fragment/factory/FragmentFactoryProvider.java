/*
 * ARouter provider that builds a FragmentSupplier from a Context and a ConfigEntry.
 */
package app.fragment.factory;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.config.xml.model.ConfigEntry;

public interface FragmentFactoryProvider extends IProvider {
    FragmentSupplier create(Context context, ConfigEntry entry);
}
