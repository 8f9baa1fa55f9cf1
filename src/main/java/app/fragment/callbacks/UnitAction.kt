/*
 * Stateless singleton; NoOpAction fills the matching left-click slot.
 */
package app.fragment.callbacks

/** The default right-click handler of a title bar: does nothing. */
object UnitAction : () -> Unit {
    override fun invoke() {}
}
