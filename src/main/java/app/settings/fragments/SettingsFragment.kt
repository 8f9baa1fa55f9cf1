/*
 * Builds a preferences screen from an XML resource, sets the starting state of two switches from
 * stored times, and attaches click listeners. Each switch starts checked when the time stored
 * under its decoded key is within 24 hours of now, and it gets its own listener that rewrites a
 * stored time. Two checkboxes share this fragment's click handler, which calls navigateWithParam
 * when the clicked key matches one of two decoded keys.
 */
package app.settings.fragments

import android.content.Context
import android.easy.simpler.rightists.R
import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import hidden.StringDecoder as TextDecoder
import app.event.listener.Logger
import app.lifecycle.observe.navigateWithParam
import app.storage4.SettingsStore
import hidden.StringDecoder
import java.util.concurrent.TimeUnit

class SettingsFragment : PreferenceFragmentCompat(), Preference.OnPreferenceClickListener {

    /**
     * Sets the activity title and logs an event once the host activity exists. If activity is
     * null, the title is skipped but the event is still emitted.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.setTitle(TextDecoder.decode(byteArrayOf(), 250))
        Logger.instance.emitEvent(TextDecoder.decode(byteArrayOf(), 117)
        )
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.cmg)
        val customTimestampPref: SwitchPreferenceCompat? =
            findPreference(StringDecoder.decode(byteArrayOf(), 166))
        if (customTimestampPref != null) {
            // checked while the stored time lies within the last 24 hours
            val isTimestampEnabled = Math.abs(
                System.currentTimeMillis() -
                    SettingsStore.getInstance().kv.getLong(TextDecoder.decode(byteArrayOf(), 73), 0L)
            ) <= TimeUnit.HOURS.toMillis(24L)
            // Example: a stored 0 leaves a gap equal to the current epoch time, far above
            // 86,400,000 ms, so the switch starts unchecked. A time stored three hours ago gives
            // 10,800,000 ms, so it starts checked. Because of the absolute value, a time up to 24
            // hours ahead also counts.
            customTimestampPref.isChecked = isTimestampEnabled
        }
        // The listener keeps its own reference to the switch and reads its checked state only when
        // clicked.
        customTimestampPref?.onPreferenceClickListener =
            ToggleTimestampListener(customTimestampPref)

        val watchDownPref: CheckBoxPreference? = findPreference(StringDecoder.decode(byteArrayOf(), 45)
        )
        watchDownPref?.onPreferenceClickListener = this

        val customResetReminderPref: SwitchPreferenceCompat? =
            findPreference(TextDecoder.decode(byteArrayOf(), 201))
        if (customResetReminderPref != null) {
            // checked while the stored time lies within the last 24 hours
            val isReminderEnabled = Math.abs(
                System.currentTimeMillis() -
                    SettingsStore.getInstance().kv.getLong(StringDecoder.decode(byteArrayOf(), 57), 0L)
            ) <= TimeUnit.HOURS.toMillis(24L)
            customResetReminderPref.isChecked = isReminderEnabled
        }
        customResetReminderPref?.onPreferenceClickListener =
            ToggleResetListener(customResetReminderPref)

        val codatationPerf: CheckBoxPreference? =
            findPreference(StringDecoder.decode(byteArrayOf(), 38)
            )
        codatationPerf?.onPreferenceClickListener = this
    }

    /**
     * If context is null, the method returns false without navigating. It always returns false, so
     * the click counts as unhandled and the library's default handling of the preference still
     * runs.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val key: String? = preference.key
        when (key) {
            StringDecoder.decode(byteArrayOf(), 11)
            -> {
                val context: Context = context ?: return false
                navigateWithParam(
                    context,
                    TextDecoder.decode(byteArrayOf(), 109),
                    TextDecoder.decode(byteArrayOf(), 52)
                )
            }
            StringDecoder.decode(byteArrayOf(), 111)
            -> {
                val context: Context = context ?: return false
                navigateWithParam(
                    context,
                    TextDecoder.decode(byteArrayOf(), 250),
                    StringDecoder.decode(byteArrayOf(), 10)
                )
            }
            else -> {
            }
        }
        return false
    }

    companion object {
        const val input = 0

        init {
            StringDecoder.decode(byteArrayOf(), 42)
        }
    }
}
