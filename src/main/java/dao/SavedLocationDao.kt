package dao

import kotlinx.coroutines.flow.Flow

/** The saved places as Kotlin sees them; SavedLocationDaoImpl implements it. */
interface SavedLocationDao {
    /** All saved places, newest first; emits again after every write to saved_locations. */
    fun getAll(): Flow<List<SavedLocationEntity>>

    /** Returns the new row id; an id of 0 makes a new row. */
    suspend fun insert(entity: SavedLocationEntity): Long

    /** Deletes by entity.id alone. */
    suspend fun delete(entity: SavedLocationEntity)
}
