package app.spoof.coroutines

import com.spoofer.service.MockLocationService
import dao.SpoofHistoryEndUpdateCallable
import androidx.room.CoroutinesRoom

/**
 * Closes a spoof-history entry: writes the current time as its end together with
 * the given values.
 */
internal class HistoryRecorder(
    private val service: MockLocationService,
    private val historyId: Long,
    private val distanceTravelled: Float?,
) {
    /**
     * The end time is taken when record runs, not when this object is built; the distance may be
     * null and is passed on as given.
     */
    suspend fun record() {
        val repo = service.historyRepo
        val dao = repo.dao
        CoroutinesRoom.execute(
            dao.db,
            true,
            SpoofHistoryEndUpdateCallable(dao, System.currentTimeMillis(), distanceTravelled, historyId),
        )
    }
}
