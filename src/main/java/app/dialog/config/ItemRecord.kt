package app.dialog.config

import app.dialog.config.ToggleEntry as ActionClickListener

data class ItemRecord(
    val key: String,
    val timestamp: Long,
    var pinned: Boolean,
    var hidden: Boolean,
    var entries: List<ActionClickListener>? = null,
)
