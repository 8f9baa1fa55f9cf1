/*
 * Saves the switch's checked state to the settings store under its own fixed key, then emits one
 * of two log events chosen by that state. It reads the state from the switchPreference field, not
 * from the preference argument.
 */
package app.settings.fragments.main

import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.event.listener.Logger
import app.storage4.SettingsStore
import hidden.StringDecoder as TextDecoder
import hidden.StringDecoder

class ToggleClickListener(@JvmField val switchPreference: SwitchPreferenceCompat) :
    Preference.OnPreferenceClickListener
{
    override fun onPreferenceClick(preference: Preference): Boolean
    {
        // persist the new switch state, then log which way it was toggled
        SettingsStore.getInstance().kv.encode(
            TextDecoder.decode(byteArrayOf(), 91),
            switchPreference.isChecked
        )
        Logger.lazyInstance.value.emitEvent(
            if (switchPreference.isChecked)
                StringDecoder.decode(byteArrayOf(), 184) else
                    TextDecoder.decode(byteArrayOf(), 229)
        )
        // Returning false leaves the click unconsumed, so default preference handling continues
        // after this.
        return false
    }
}
