/*
 * Answers a fixed false, so callers always keep their lower content.
 */
package app.common.gate

// Whether the exit page leaves out its lower content (BasePermissionHelper.showByTypeWithState); nothing in the
// tree turns it on.
object ContentGate {
    @JvmStatic
    fun shouldSkipContent(): Boolean = false
}
