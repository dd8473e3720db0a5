/*
 * Lists the spoof history, filtered by the mode the screen picks, and provides a job that wipes
 * it. Each value written to selectedMode makes flatMapLatest drop the previous repository query
 * and collect entries for the new mode. stateIn keeps the newest list in viewModelScope from
 * construction and starts with an empty list.
 */
package viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.spoofer.data.HistoryRepository
import com.spoofer.data.db.SpooferDatabase
import dao.SpoofHistoryEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlin.coroutines.Continuation

/** The history screen: the entries of the chosen mode chip. */
class HistoryViewModel(application: Application) : AndroidViewModel(application) {
    internal val repository = HistoryRepository(SpooferDatabase.getInstance(application).spoofHistoryDao())

    /** A MapMode name, null for all. */
    @JvmField val selectedMode = MutableStateFlow<String?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val history: StateFlow<List<SpoofHistoryEntity>> = selectedMode
        .flatMapLatest { repository.entries(it) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}

/** Clears the whole history. */
class ClearHistoryAction(private val vm: HistoryViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Goes straight to the DAO and bypasses the repository's mode filtering; the whole table is
     * cleared whatever mode is selected.
     */
    override suspend fun invoke(scope: CoroutineScope) = vm.repository.dao.clearAll()
}
