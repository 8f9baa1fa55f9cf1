package app.dialog.config

import app.dialog.config.ToggleEntry as ActionClickListener

data class ItemRecord(
    val key: String,
    val timestamp: Long,
    var pinned: Boolean,
    var hidden: Boolean,
    var entries: List<ActionClickListener>? = null,
) {
    // The download list (app.cart) reads pinned as allChecked and hidden as expanded.
    var allChecked: Boolean get() = pinned
        set(value) { pinned = value }
    var expanded: Boolean get() = hidden
        set(value) { hidden = value }
}
