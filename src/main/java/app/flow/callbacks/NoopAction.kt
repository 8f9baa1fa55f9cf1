/*
 * Does nothing when invoked; usable wherever a () -> Unit is needed.
 */
package app.flow.callbacks

object NoopAction : () -> Unit {
    override fun invoke() {}
}
