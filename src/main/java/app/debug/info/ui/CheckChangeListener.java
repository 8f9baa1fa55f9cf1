/*
 * Singleton checkbox listener that saves every checked state into PrefsStore under
 * ConfigKeys.thirdKey, replacing the value stored before.
 */
package app.debug.info.ui;

import android.widget.CompoundButton;

import app.cache.dao.PrefsStore;
import app.config2.ConfigKeys;

public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {

    public static final CheckChangeListener instance = new CheckChangeListener();

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PrefsStore prefsStore = PrefsStore.INSTANCE;
        ConfigKeys configKeys = ConfigKeys.instance;
        prefsStore.putBoolean(ConfigKeys.thirdKey, isChecked);
    }
}
