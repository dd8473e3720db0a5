/*
 * Declares the spoof history operations: suspend writes that insert, close or clear entries, and
 * Flows that reread the list.
 */
package dao

import kotlinx.coroutines.flow.Flow

/** The spoof history as Kotlin sees it; SpoofHistoryDaoImpl implements it. */
interface SpoofHistoryDao {
    /** Returns the new row id; an id of 0 makes a new row. */
    suspend fun insert(entry: SpoofHistoryEntity): Long

    /** Closes the entry [id] with its end time and distance (null stays NULL). */
    suspend fun updateEnd(id: Long, endTime: Long, distanceTraveled: Float?)

    /**
     * Deletes every history entry, leaving the table empty.
     */
    suspend fun clearAll()

    /** All entries, newest first. */
    fun getAll(): Flow<List<SpoofHistoryEntity>>

    /** The entries whose stored mode (a service state name: STATIC, SIMULATION, ROAMING) is [mode], newest first. */
    fun getByMode(mode: String): Flow<List<SpoofHistoryEntity>>
}
