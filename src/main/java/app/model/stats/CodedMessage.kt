package app.model.stats

/**
 * A ledger category: its icon (a drawable id) and its name. Written from its users (RecordStore.defaultItems,
 * ColorInputFragment, ImageTextAdapter).
 */
data class CodedMessage(val code: Int, val message: String)
