/*
 * Handles clicks on a switch. When the switch is on, it stores the current time through
 * putFirstTimestamp; when it is off, it stores 0. In both cases it logs a decoded event for that
 * state.
 */
package app.settings.fragments

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import hidden.StringDecoder as TextDecoder
import app.event.listener.Logger
import app.storage4.SettingsStore

class ToggleResetListener(val switchPreference: SwitchPreferenceCompat?) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val event: String
        // The library toggles the switch before calling this listener, so isChecked is already the
        // new state. A null switch counts as off.
        if (switchPreference?.isChecked ?: false) {
            val timestamp = System.currentTimeMillis()
            SettingsStore.getInstance().putFirstTimestamp(timestamp)
            event = TextDecoder.decode(byteArrayOf(), 247)
        } else {
            SettingsStore.getInstance().putFirstTimestamp(0L)
            event = TextDecoder.decode(byteArrayOf(), 45)
        }
        Logger.instance.emitEvent(event /*eventAction*/)
        return false
    }
}
