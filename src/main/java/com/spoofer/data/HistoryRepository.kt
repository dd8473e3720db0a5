/*
 * Chooses the DAO query from the chip's mode string and turns the screen's names into the names
 * stored in rows. Any other string is queried as given, so it must match a stored name exactly.
 */
package com.spoofer.data

import dao.SpoofHistoryDaoImpl
import dao.SpoofHistoryEntity
import kotlinx.coroutines.flow.Flow

/** The spoof history; the service hands it to LocationSaver and HistoryRecorder through `historyRepo`. */
class HistoryRepository(val dao: SpoofHistoryDaoImpl) {
    /**
     * The entries of a history chip's mode (null = all), newest first. Rows store the service's state
     * names, so the chips DIRECTIONS and JOYSTICK find SIMULATION and ROAMING rows.
     */
    fun entries(mode: String?): Flow<List<SpoofHistoryEntity>> = when (mode) {
        null -> dao.getAll()
        "DIRECTIONS" -> dao.getByMode("SIMULATION")
        "JOYSTICK" -> dao.getByMode("ROAMING")
        else -> dao.getByMode(mode)
    }
}
