package app.data.work.room

import androidx.room.Dao
import androidx.room.Query

/** The work log's queries: every record, or a page of 20 records after [getRecentLogs]'s offset, newest first. */
@Dao
interface WorkLogDao {
    /**
     * Whole table in one list, largest workId first.
     */
    @Query("SELECT * FROM WorkRecord ORDER BY workId DESC")
    suspend fun getLatestLog(): List<WorkRecord>

    /**
     * Offset 20 returns the 21st to 40th newest records; an offset past the end returns an empty
     * list.
     */
    @Query("SELECT * FROM WorkRecord ORDER BY workId DESC LIMIT 20 OFFSET :offset")
    suspend fun getRecentLogs(offset: Int): List<WorkRecord>
}
