/*
 * Singleton Int callback whose invoke accepts a value and does nothing.
 */
package app.debug.info.ui

internal object DiscardIntInFirstGroup : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
