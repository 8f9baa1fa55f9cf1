package app.result.ui.list

import app.ui.items.SelectableItems

object SeenFlagSetter : (SelectableItems) -> Unit {
  override fun invoke(p1: SelectableItems) {
    p1.seen = true
  }
}
