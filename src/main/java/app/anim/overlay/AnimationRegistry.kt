/*
 * Keeps a single lazily created registry that maps each position to one guarded action.
 */
package app.anim.overlay

import app.widget.model.GuardedAction

class AnimationRegistry private constructor() {
    private val entries: MutableMap<Int, GuardedAction> by lazy { LinkedHashMap() }

    fun register(action: GuardedAction) {
        // A repeated position replaces the earlier action in place.
        entries[action.position] = action
    }

    companion object {
        val instance by lazy { AnimationRegistry() }
    }
}
