/*
 * Keeps one process-wide instance whose LiveData starts with an empty set: a list of code pairs
 * plus an insertion-ordered map from code to last-shown time.
 */
package app.settings2.base

import androidx.lifecycle.MutableLiveData

// The cached set of feature codes with when each was last shown (BasePermissionHelper.getPendingCodes, which picks
// the codes shown more than 3 minutes ago). Written from its callers; nothing in the tree fills it yet.
class CacheHub private constructor() {
    val cacheSet = MutableLiveData(CacheSet())

    class CacheSet {
        val idPairs = ArrayList<IdPair>()
        private val entries = Store()

        fun store(): Store = entries
    }

    class Store {
        private val map = LinkedHashMap<Int, Entry>()

        /**
         * Returns the live map itself, so callers' changes land in the store directly.
         */
        fun asMap(): MutableMap<Int, Entry> = map

        fun get(code: Int): Entry? = map[code]

        /**
         * Same lookup as get; both give null for an unknown code.
         */
        fun getHolderEntry(code: Int): Entry? = map[code]
    }

    class Entry(var lastShownTime: Long = 0L)

    companion object {
        private val holder by lazy { CacheHub() }

        @JvmStatic
        fun instance(): CacheHub = holder
    }
}
