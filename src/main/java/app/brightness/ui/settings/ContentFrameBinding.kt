/*
 * Clears the shared showPanel flag and hides the panel of BrightnessFragment2.
 */
package app.brightness.ui.settings

import app.ledger.records.SettingsHelper

class ContentFrameBinding(val fragment: BrightnessFragment2) : Function0<Unit> {
  override fun invoke() {
    SettingsHelper.showPanel = false
    fragment.setPanelVisible(false)
  }
}
