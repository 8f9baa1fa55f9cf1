/*
 * Lets a string property reference on TransactionRecord be used where Java expects a Function,
 * reading that property from each record passed in.
 */
package app.ledger.records

import app.model.stats.TransactionRecord
import kotlin.reflect.KProperty1
import java.util.function.Function

/**
 * 将 Kotlin 属性引用适配为 [java.util.function.Function]。
 */
class PropertyGetterFunction(
    val property: KProperty1<TransactionRecord, String>,
) : Function<TransactionRecord, String> {
    override fun apply(t: TransactionRecord): String = property(t)
}
