package app.model.stats

import java.math.BigDecimal

/**
 * One ledger record, kept by RecordStore in MMKV as JSON. Written from its users (SubmitAmountClickListener
 * builds it; RecordStore, ChartViewModel and the ledger adapters read it):
 * the category name, the amount, when it was added, the day and month labels formatted when it was added,
 * and the year and month it belongs to. RecordStore groups the list by day label (currency) and by month
 * (note); ChartViewModel groups by year (status) and labels each month's bar with [label].
 */
data class TransactionRecord(
    val title: String,
    val amount: BigDecimal,
    val timestamp: Long,
    val currency: String,
    val label: String,
    val status: String,
    val note: String,
)
