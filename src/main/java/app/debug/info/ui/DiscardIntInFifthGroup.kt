/*
 * Singleton Int callback whose invoke accepts a value and does nothing.
 */
package app.debug.info.ui

internal object DiscardIntInFifthGroup : (Int) -> Unit {
    override fun invoke(value: Int) {
    }
}
