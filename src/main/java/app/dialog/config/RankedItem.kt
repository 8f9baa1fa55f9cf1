package app.dialog.config

data class RankedItem(
    val index: Int,
    val label: String,
    val tag: String,
    val priority: Int,
) : Comparable<RankedItem> {
    var version = 1

    override fun compareTo(other: RankedItem): Int {
        val lp = priority
        val rp = other.priority
        return when {
            lp == rp -> 0
            lp > -1 -> if (rp > -1 && lp > rp) 1 else -1
            else -> 1
        }
    }
}
