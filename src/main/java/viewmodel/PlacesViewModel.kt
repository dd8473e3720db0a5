/*
 * Lists saved places from the database and saves or deletes them. places stays collected from the
 * DAO in viewModelScope from construction and is empty until the first query result. delete
 * launches in viewModelScope, while SavePlaceJob suspends in whatever scope runs it.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.spoofer.data.db.SpooferDatabase
import dao.SavedLocationEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/** The saved places. */
class PlacesViewModel(application: Application) : AndroidViewModel(application) {
    internal val dao = SpooferDatabase.getInstance(application).savedLocationDao()

    /** Newest first. */
    val places: StateFlow<List<SavedLocationEntity>> = dao.getAll().stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    fun delete(place: SavedLocationEntity) {
        viewModelScope.launch { dao.delete(place) }
    }
}

/** Saves a place under [name], created now. */
class SavePlaceJob(
    private val vm: PlacesViewModel,
    private val name: String,
    private val latitude: Double,
    private val longitude: Double,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // An id of 0 makes the database assign a new one, as DatabaseTest shows; the creation time
        // is the wall-clock time in milliseconds.
        vm.dao.insert(SavedLocationEntity(0L, name, latitude, longitude, System.currentTimeMillis()))
    }
}
