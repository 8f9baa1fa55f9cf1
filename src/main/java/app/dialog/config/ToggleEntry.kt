package app.dialog.config

import app.media.model.ItemModel

data class ToggleEntry(
    var enabled: Boolean,
    val source: ItemModel,
    val options: ItemRecord,
) {
    // The download list (app.cart) reads enabled as checked, source as item and options as parent.
    var checked: Boolean get() = enabled
        set(value) { enabled = value }
    val item: ItemModel get() = source
    val parent: ItemRecord get() = options
}
