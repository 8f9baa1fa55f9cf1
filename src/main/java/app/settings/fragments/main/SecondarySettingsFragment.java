package app.settings.fragments.main;

import android.app.Activity;
import android.easy.simpler.rightists.R;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.storage4.SettingsStore;
import hidden.StringCipher;

import hidden.StringDecoder;

public final class SecondarySettingsFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_VALUE = 0;

    static {
        StringCipher.decode(new byte[]{}, 172);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.secondary_settings);
        SwitchPreferenceCompat switchPref = (SwitchPreferenceCompat) findPreference(StringCipher.decode(new byte[]{}, 98));
        if (switchPref != null) {
            switchPref.setChecked(
                    SettingsStore.getInstance().kv
                            .getBoolean(StringDecoder.decode(new byte[]{}, 4), false));
            switchPref.setOnPreferenceClickListener(new SwitchClickListener(switchPref));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) activity.setTitle(StringDecoder.decode(new byte[]{}, 87));
    }
}
