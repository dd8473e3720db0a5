package app.spoof.coroutines

import com.spoofer.service.MockLocationService
import dao.SpoofHistoryEndUpdateCallable
import w1.g_2

/**
 * Closes a spoof-history entry: writes the current time as its end together with
 * the given values.
 */
internal class HistoryRecorder(
    private val service: MockLocationService,
    private val elapsedMs: Long,
    private val speed: Float?,
) {
    /**
     * The end time is taken when record runs, not when this object is built; speed may be null and
     * is passed on as given.
     */
    suspend fun record() {
        val repo = service.historyRepo
        val dao = repo.dao
        g_2.a(
            dao.db,
            SpoofHistoryEndUpdateCallable(dao, System.currentTimeMillis(), speed, elapsedMs),
        )
    }
}
