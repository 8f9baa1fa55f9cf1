/*
 * A singleton () -> Unit whose invoke does nothing, for callers that need a no-op.
 */
package app.privacy.consent.dialog

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
