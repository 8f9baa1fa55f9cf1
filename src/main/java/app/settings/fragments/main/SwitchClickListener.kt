/*
 * Saves the switch's checked state to the settings store under a fixed key, then emits one of two
 * log events chosen by that state. It reads the state from the switchPreference field, not from
 * the preference argument.
 */
package app.settings.fragments.main

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.event.listener.Logger
import app.storage4.SettingsStore
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class SwitchClickListener(@JvmField val switchPreference: SwitchPreferenceCompat) :
    Preference.OnPreferenceClickListener
{
    override fun onPreferenceClick(preference: Preference): Boolean
    {
        // persist the new switch state, then log which way it was toggled
        SettingsStore.getInstance().kv.encode(
            StringDecoder.decode(byteArrayOf(), 1),
            switchPreference.isChecked
        )
        Logger.lazyInstance.value.emitEvent(
            if (switchPreference.isChecked)
                TextDecoder.decode(byteArrayOf(), 163) else
                    StringDecoder.decode(byteArrayOf(), 149)
        )
        // Returning false marks the click as not consumed, so the preference's default click
        // handling still runs. The switch has already flipped before this listener is called, so
        // isChecked holds the new value.
        return false
    }
}
