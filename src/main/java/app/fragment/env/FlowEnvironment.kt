/*
 * Fixed switch: isPrimary always returns true, and @JvmStatic lets Java call it statically.
 */
package app.fragment.env

/** Which variant of the start-up pages this build shows: the primary one. */
object FlowEnvironment {
    @JvmStatic
    fun isPrimary(): Boolean = true
}
