/*
 * Function object that sets showCountdown to true on the passed adapter.
 */
package app.result.ui.list

import app.cart.ui.CountdownAdapter as SelectableItems

object SeenFlagSetter : (SelectableItems) -> Unit {
  override fun invoke(p1: SelectableItems) {
    p1.showCountdown = true
  }
}
