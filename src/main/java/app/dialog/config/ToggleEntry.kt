/*
 * Pairs an item with its parent record under a mutable checked flag.
 */
package app.dialog.config

import app.media.model.ItemModel

data class ToggleEntry(
    var checked: Boolean,
    val source: ItemModel,
    val parent: ItemRecord,
)
