/*
 * A shared zero-argument callback whose invocation does nothing.
 */
package app.ledger.records

/**
 * NoOpCallback — 无操作的回调。
 */
object NoOpCallback : () -> Unit {
    override fun invoke() {}
}
