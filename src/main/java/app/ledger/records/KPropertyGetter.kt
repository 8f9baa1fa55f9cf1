/*
 * Adapts a Kotlin property reference on TransactionRecord into a java.util.function.Function, so
 * Java-style callers can read that string property.
 */
package app.ledger.records

import app.model.stats.TransactionRecord
import java.util.function.Function
import kotlin.reflect.KProperty1

/**
 * KPropertyGetter — 把 KProperty1 包装为 java.util.function.Function，读取 TransactionRecord 的字符串属性
 */
class KPropertyGetter(
    private val property: KProperty1<TransactionRecord, String>
) : Function<TransactionRecord, String> {

    override fun apply(record: TransactionRecord): String {
        return property.get(record)
    }
}
