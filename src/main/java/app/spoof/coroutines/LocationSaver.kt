package app.spoof.coroutines

import com.spoofer.service.MockLocationService
import dao.QueryOrInsertCallable
import dao.SpoofHistoryEntity
import androidx.room.CoroutinesRoom

/** Inserts a history entry for the current mode and position and keeps its id. */
internal class LocationSaver(private val service: MockLocationService) {
    suspend fun save() {
        val repo = service.historyRepo
        val entity = SpoofHistoryEntity(
            0L,
            service.state.name,
            service.latitude,
            service.longitude,
            null,
            System.currentTimeMillis(),
            null,
            null,
        )
        val dao = repo.dao
        // The entity goes in with id 0L, and the value returned by the insert is kept in
        // historyEntryId. Later code can use it to refer to this entry.
        service.historyEntryId = CoroutinesRoom.execute(dao.db, true, QueryOrInsertCallable(dao, 1, entity)) as Long
    }
}
