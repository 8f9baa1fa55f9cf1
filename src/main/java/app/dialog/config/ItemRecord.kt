/*
 * Holds a key and size, mutable checked and expanded flags, and optional entries.
 */
package app.dialog.config

data class ItemRecord(
    val key: String,
    val size: Long,
    var allChecked: Boolean,
    var expanded: Boolean,
    var entries: List<ToggleEntry>? = null,
)
