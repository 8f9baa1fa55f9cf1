package app.itemlist;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import app.storage4.SettingsStore;

import hidden.StringDecoder;

public final class LookupToggleListener implements Preference.OnPreferenceClickListener {

    public final SwitchPreferenceCompat switchPref;

    public LookupToggleListener(SwitchPreferenceCompat switchPref) {
        this.switchPref = switchPref;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        boolean checked = switchPref != null && switchPref.isChecked();
        SettingsStore.getInstance().kv
            .putBoolean(StringDecoder.decode(new byte[]{}, 188), checked);
        return false;
    }
}
