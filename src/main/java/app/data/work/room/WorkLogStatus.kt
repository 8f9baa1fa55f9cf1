/*
 * Summarises the work log for a status row by loading every record and reducing the list to a
 * count and one time.
 */
package app.data.work.room

/**
 * The state of the work log (BoostFragment's WorkRecord table) as the debug info dialog's status row shows it;
 * that row opens the log itself (RecordsFragment). Written from that caller.
 */
object WorkLogStatus {
    val instance: WorkLogStatus get() = this

    /** The log now: how many records it holds and when the newest was written; null while it is empty. */
    suspend fun snapshot(): Snapshot? {
        val records = loadAllWorks()
        return if (records.isEmpty()) null else Snapshot(records.size, records.first().workTime)
    }

    class Snapshot(val count: Int, val newestTime: String) {
        /**
         * A count of 3 with newestTime t gives "3, t".
         */
        fun getDescription(): String = "$count, $newestTime"
    }
}
