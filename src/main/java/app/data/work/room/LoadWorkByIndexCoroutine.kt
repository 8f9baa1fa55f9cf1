/*
 * Passes index times pageSize to getRecentLogs; for example, index 2 and pageSize 20 give 40.
 */
package app.data.work.room

suspend fun loadWorkByIndex(index: Int, pageSize: Int) : List<WorkRecord> {
    return BoostFragment.database.workDao().getRecentLogs(index * pageSize)
}
