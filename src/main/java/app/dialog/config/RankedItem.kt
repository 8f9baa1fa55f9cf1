package app.dialog.config

data class RankedItem(
    val index: Int,
    val label: String,
    val tag: String,
    val priority: Int,
) : Comparable<RankedItem> {
    var version = 1

    // The score rows (app.cart.ui.ScoreColorAdapter) and the speed-test page read the fields under these names.
    val icon: Int get() = index
    val title: String get() = label
    val level: Int get() = priority
    var status: Int get() = version
        set(value) { version = value }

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
