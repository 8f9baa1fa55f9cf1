/*
 * A shared function value that accepts an Int and does nothing.
 */
package app.debug.info.ui

object IntIgnoringLambda : (Int) -> Unit {
    override fun invoke(p1: Int) {}

}
