package app.itemlist;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.storage4.SettingsStore;
import hidden.StringCipher;

public final class SwitchClickListener implements Preference.OnPreferenceClickListener {

    public final SwitchPreferenceCompat switchPref;

    public SwitchClickListener(SwitchPreferenceCompat switchPref) {
        this.switchPref = switchPref;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        boolean checked = switchPref != null && switchPref.isChecked();
        SettingsStore.getInstance().kv
            .putBoolean(StringCipher.decode(new byte[]{}, 33), checked);
        return false;
    }
}
