/*
 * Property reference on TransactionRecord whose get returns the receiver's currency; any receiver
 * that is not a TransactionRecord, including null, fails the cast.
 */
package app.ledger.records

import hidden.StringDecoder as StringCodec
import app.model.stats.TransactionRecord
import hidden.StringDecoder
import kotlin.jvm.internal.PropertyReference1Impl

// TransactionRecord 字符串属性的引用
object VibrateStateProperty : PropertyReference1Impl(
    TransactionRecord::class.java,
    StringCodec.decode(byteArrayOf(), 131),
    StringDecoder.decode(byteArrayOf(), 80),
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as TransactionRecord).currency
}
