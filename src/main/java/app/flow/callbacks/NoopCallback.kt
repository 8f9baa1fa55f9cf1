/*
 * Empty callback: invoking it has no effect and returns Unit.
 */
package app.flow.callbacks

object NoopCallback : () -> Unit {
    override fun invoke() {}
}
