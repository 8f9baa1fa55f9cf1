/*
 * Handles clicks on a switch. When the switch is on, it stores the current time through
 * putCounter; when it is off, it stores 0. In both cases it logs a decoded event for that state.
 */
package app.settings.fragments

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import hidden.StringDecoder as TextDecoder
import app.event.listener.Logger
import app.storage4.SettingsStore

class ToggleTimestampListener(val switchPreference: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val event: String
        // isChecked already holds the toggled state when this runs. A null switch takes the else
        // branch and stores 0.
        if (switchPreference?.isChecked ?: false) {
            val timestamp = System.currentTimeMillis()
            SettingsStore.getInstance().putCounter(timestamp)
            event = TextDecoder.decode(byteArrayOf(), 1)
        } else {
            SettingsStore.getInstance().putCounter(0L)
            event = TextDecoder.decode(byteArrayOf(), 255)
        }
        Logger.instance.emitEvent(event /*eventAction*/)
        return false
    }
}
