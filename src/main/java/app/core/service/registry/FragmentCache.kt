/*
 * Entries are keyed as "type:key"; for example, type 2 with key "a" looks up "2:a", and an absent
 * entry gives null.
 */
package app.core.service.registry

import androidx.fragment.app.Fragment

/**
 * Fragments kept for reuse by type and key; TimerFragment looks its child page up here. Written from its caller.
 */
object FragmentCache {
    val instance: FragmentCache get() = this

    private val fragments = HashMap<String, Fragment>()

    fun findFragment(type: Int, key: String): Fragment? = fragments["$type:$key"]
}
