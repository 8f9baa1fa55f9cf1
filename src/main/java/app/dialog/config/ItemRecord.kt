package app.dialog.config

data class ItemRecord(
    val key: String,
    val timestamp: Long,
    var pinned: Boolean,
    var hidden: Boolean,
    var entries: List<ActionClickListener>? = null,
)
