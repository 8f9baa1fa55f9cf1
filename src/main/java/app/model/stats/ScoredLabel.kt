package app.model.stats

/**
 * One row of the ledger chart: a label and the sum of its records. Written from its users (ChartViewModel,
 * CoinDetailAdapter).
 */
data class ScoredLabel(val label: String, val score: Double)
