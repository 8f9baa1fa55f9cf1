package app.model.stats

/**
 * Snapshot of statistics values.
 */
data class StatsSnapshot(
    var startMillis: Long,
    var endMillis: Long,
    var durationMillis: Long,
    var count: Long,
    var total: Long,
)
