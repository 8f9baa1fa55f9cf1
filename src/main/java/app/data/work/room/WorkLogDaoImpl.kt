/*
 * Runs the two log queries against the Room database by hand and turns each cursor row into a
 * WorkRecord.
 */
package app.data.work.room

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** [WorkLogDao] on [db], as Room would generate it: the queries of its annotations, run off the main thread. */
class WorkLogDaoImpl(private val db: RoomDatabase) : WorkLogDao {

    override suspend fun getLatestLog(): List<WorkRecord> =
        query(SimpleSQLiteQuery("SELECT * FROM WorkRecord ORDER BY workId DESC"))

    override suspend fun getRecentLogs(offset: Int): List<WorkRecord> =
        query(SimpleSQLiteQuery("SELECT * FROM WorkRecord ORDER BY workId DESC LIMIT 20 OFFSET ?", arrayOf<Any>(offset)))

    private suspend fun query(query: SimpleSQLiteQuery): List<WorkRecord> = withContext(Dispatchers.IO) {
        // use closes the cursor even when a column lookup throws.
        db.query(query).use { cursor ->
            val id = cursor.getColumnIndexOrThrow("workId")
            val name = cursor.getColumnIndexOrThrow("name")
            // getColumnIndexOrThrow throws IllegalArgumentException if the result lacks one of
            // these columns.
            val time = cursor.getColumnIndexOrThrow("time")
            val records = ArrayList<WorkRecord>(cursor.count)
            while (cursor.moveToNext()) {
                // A null name or time becomes an empty string.
                records.add(WorkRecord(cursor.getInt(id), cursor.getString(name) ?: "", cursor.getString(time) ?: ""))
            }
            records
        }
    }
}
