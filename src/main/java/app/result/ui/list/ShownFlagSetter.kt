/*
 * Function object that sets expanded to true on the passed ItemCardAdapter.
 */
package app.result.ui.list

import app.cart.ui.ItemCardAdapter

object ShownFlagSetter : (ItemCardAdapter) -> Unit {
  override fun invoke(p1: ItemCardAdapter) {
    p1.expanded = true
  }
}
