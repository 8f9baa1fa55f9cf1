/*
 * Pairs a name with a suspending Boolean block, plus a mutable state that starts at 1.
 */
package app.dialog.config

data class SuspendAction(
    val name: String,
    val block: suspend () -> Boolean,
) {
    var state = 1
}
