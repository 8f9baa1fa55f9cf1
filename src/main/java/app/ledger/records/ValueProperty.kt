/*
 * A property reference on TransactionRecord whose get returns the record's amount.
 */
package app.ledger.records

import app.model.stats.TransactionRecord
import hidden.StringDecoder as ByteDecoder
import hidden.StringDecoder
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Property reference that reads [TransactionRecord.amount].
 */
object ValueProperty : PropertyReference1Impl(
    TransactionRecord::class.java,
    StringDecoder.decode(byteArrayOf(), 63),
    ByteDecoder.decode(byteArrayOf(), 238),
    0,
) {
    /**
     * A receiver that is not a TransactionRecord makes this cast throw ClassCastException.
     */
    override fun get(receiver: Any?): Any? = (receiver as TransactionRecord).amount
}
