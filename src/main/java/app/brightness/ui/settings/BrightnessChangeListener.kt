/*
 * Turns a chosen integer percentage into the fragment's brightness. The panel is always hidden
 * first, and only a positive value is stored, applied through the fragment and logged as an event.
 */
package app.brightness.ui.settings

import hidden.StringDecoder as TextFormatter
import app.event.listener.Logger
import hidden.StringDecoder
import app.brightness.ui.settings.BrightnessFragment as DisplayBrightnessFragment

class BrightnessChangeListener(private val fragment: DisplayBrightnessFragment) :
    ((Int) -> Unit) {
    override fun invoke(value: Int) {
        fragment.setPanelVisible(false)
        if (value > 0) {
            // Dividing by 100f keeps the fraction, so 140 becomes 1.4f and 5 becomes 0.05f.
            fragment.brightness = value / 100f
            fragment.applyBrightness()
            val v = StringDecoder.decode(byteArrayOf(), 222)
            val params = TextFormatter.createMap(byteArrayOf(), 69, v)
            params.put(StringDecoder.decode(byteArrayOf(), 18), v)
            Logger.lazyInstance.value.emitEventWithParams(StringDecoder.decode(byteArrayOf(), 243), params)
            params.clear()
        }
    }
}
