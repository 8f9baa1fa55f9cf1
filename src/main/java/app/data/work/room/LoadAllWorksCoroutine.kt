/*
 * Returns the rows from the work DAO's getLatestLog query, suspending while it runs.
 */
package app.data.work.room

suspend fun loadAllWorks() : List<WorkRecord> {
    return BoostFragment.database.workDao().getLatestLog()
}
