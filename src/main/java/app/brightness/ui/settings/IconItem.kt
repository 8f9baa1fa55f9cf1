/*
 * Clears the shared showPanel flag, then hides the content of BrightnessFragment.
 */
package app.brightness.ui.settings

import app.ledger.records.SettingsHelper

class IconItem(val fragment: BrightnessFragment) : Function0<Unit> {
  override fun invoke() {
    SettingsHelper.showPanel = false
    fragment.setContentVisible(false)
  }
}
