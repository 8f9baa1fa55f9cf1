/*
 * isAlternateMode always returns false, so callers always take the normal-mode, type-1 path.
 */
package lib.main.app.state

/**
 * Whether the app runs in its alternate mode, in which the home screen shows the type-2 tabs and the alternate
 * start tab instead of the type-1 tabs. Nothing in the tree switches that mode on.
 */
object ModeState {
    fun isAlternateMode(): Boolean = false
}
