/*
 * Orders nullable string pairs ascending by first element, with null pairs sorted last.
 */
package app.config.api

class PairKeyComparator : Comparator<Pair<String, String>?> {
    companion object {
        val INSTANCE = PairKeyComparator()
    }

    // 空元素排在最后，其余按 key 升序比较
    override fun compare(p1: Pair<String, String>?, p2: Pair<String, String>?): Int {
        if (p1 == null && p2 == null) return 0
        if (p1 == null) return 1
        if (p2 == null) return -1
        // Lexicographic String comparison, so uppercase keys sort before lowercase.
        return p1.first.compareTo(p2.first)
    }
}
