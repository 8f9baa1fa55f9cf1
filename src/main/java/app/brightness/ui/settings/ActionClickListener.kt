/*
 * Turns a numeric result into a brightness change: the slider is always hidden, and a positive
 * value is applied as brightness and then logged as an event with a one-entry parameter map.
 */
package app.brightness.ui.settings

import app.event.listener.Logger
import hidden.StringDecoder as TextFormatter
import hidden.StringDecoder

class ActionClickListener(val fragment: BrightnessFragment2) : (Any?) -> Unit {
  override fun invoke(param: Any?) {
    val value = (param as Number).toInt()
    fragment.setSliderVisible(false)
    if (value > 0) run {
      // The value is read as a percent, so 40 gives a brightness of 0.4, while zero or a negative
      // value only hides the slider.
      fragment.brightness = (value.toFloat() / 100)
      fragment.applyBrightness()
      val eventName = StringDecoder.decode(byteArrayOf(), 189)
      val payload = TextFormatter.create(byteArrayOf(), 69, eventName)
      payload.put(StringDecoder.decode(byteArrayOf(), 18), eventName)
      Logger.lazyInstance.value.emitEventWithParams(StringDecoder.decode(byteArrayOf(), 243), payload)
      payload.clear()
    }
  }
}
