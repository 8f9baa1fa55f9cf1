package app.dialog.config

import app.media.model.ItemModel

data class ToggleEntry(
    var enabled: Boolean,
    val source: ItemModel,
    val options: ItemRecord,
)
