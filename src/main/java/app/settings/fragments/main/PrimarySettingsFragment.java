package app.settings.fragments.main;

import android.app.Activity;
import android.easy.simpler.rightists.R;
import android.os.Bundle;

import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import app.storage4.SettingsStore;
import hidden.StringCipher;

import hidden.StringDecoder;

public final class PrimarySettingsFragment extends PreferenceFragmentCompat {

    public static final int DEFAULT_VALUE = 0;

    static {
        StringDecoder.decode(new byte[]{}, 56);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.primary_settings);
        SwitchPreferenceCompat switchPref =
                (SwitchPreferenceCompat) findPreference(StringDecoder.decode(new byte[]{}, 241));
        if (switchPref != null) {
            switchPref.setChecked(
                    SettingsStore.getInstance().kv
                            .getBoolean(StringCipher.decode(new byte[]{}, 50),
                                    false));
            switchPref.setOnPreferenceClickListener(new ToggleClickListener(switchPref));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Activity activity = getActivity();
        if (activity != null) activity.setTitle(StringCipher.decode(new byte[]{}, 140));
    }
}
