/*
 * One callback per tick; the Long argument comes from the caller.
 */
package lib.base.core.util.ui

/** Called on each tick of a timer. */
interface TickListener {
    fun onTick(n: Long)
}
