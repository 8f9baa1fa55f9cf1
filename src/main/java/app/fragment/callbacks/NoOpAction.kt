/*
 * Stateless singleton, so one instance can serve every bar that needs it.
 */
package app.fragment.callbacks

/** The default left-click handler of a title bar: does nothing. */
object NoOpAction : () -> Unit {
    override fun invoke() {}
}
