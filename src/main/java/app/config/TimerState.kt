/*
 * Holds two mode strings decoded once at class initialisation; callers compare against these
 * fields rather than literals.
 */
package app.config

import hidden.StringDecoder

/** The timer modes that CountdownViewModel.scheduleTimeout compares its (hidden) mode with. */
object TimerState {
    @JvmField
    val STATE_A: String = StringDecoder.decode(byteArrayOf(), 0)

    @JvmField
    val STATE_B: String = StringDecoder.decode(byteArrayOf(), 1)
}
