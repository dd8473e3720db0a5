/*
 * Calls the screens' action objects (SavePlaceAction, ActionRunner, ViewModelAction,
 * SwitchChangeHandler) directly on PlacesViewModel, HistoryViewModel and SpoofViewModel, then
 * reads the results from the view models' state or from a fresh instance. Room does its work on
 * its own threads, so await() polls while running the main looper until the state shows the
 * expected value.
 */
package viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import app.map.ActionRunner
import app.map.SavePlaceAction
import app.map.SwitchChangeHandler
import com.google.android.gms.maps.model.LatLng
import com.spoofer.data.db.SpooferDatabase
import dao.SpoofHistoryEntity
import kotlinx.coroutines.runBlocking
import model.MapMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import ui.ViewModelAction

@RunWith(RobolectricTestRunner::class)
class DataViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Lets Room's threads and the main looper finish, up to 5 s. */
    private fun <T> await(read: () -> T, done: (T) -> Boolean): T {
        // 250 rounds of 20 ms give about 5 s. Each round first runs posted main-thread work, so
        // results Room hands back get applied before the read.
        repeat(250) {
            ShadowLooper.idleMainLooper()
            read().let { if (done(it)) return it }
            Thread.sleep(20)
        }
        // If time runs out, the last value is returned anyway, so the assertion shows what was
        // actually there.
        return read()
    }

    @Test
    fun savesATrimmedNamedPlaceAndListsIt() {
        val vm = PlacesViewModel(app)
        val name = mutableStateOf("   ")
        val dialog = mutableStateOf(true)
        val at = mutableStateOf<LatLng?>(LatLng(48.8584, 2.2945))
        SavePlaceAction(vm, name, at, dialog).invoke()
        // A name of only spaces is refused: the dialog stays open.
        assertTrue(dialog.value)
        name.value = "  Eiffel Tower "
        SavePlaceAction(vm, name, at, dialog).invoke()
        // A valid name closes the dialog and clears the field.
        assertEquals(false to "", dialog.value to name.value)
        val places = await({ vm.places.value }) { list -> list.any { it.name == "Eiffel Tower" } }
        assertEquals(listOf(48.8584 to 2.2945), places.filter { it.name == "Eiffel Tower" }.map { it.latitude to it.longitude })
        // No stored name may be blank or keep surrounding spaces.
        assertTrue(places.none { it.name.isBlank() || it.name != it.name.trim() })
    }

    @Test
    fun filtersTheHistoryByModeAndClearsIt() {
        val dao = SpooferDatabase.getInstance(app).spoofHistoryDao()
        runBlocking {
            // Starts from an empty table, so the counts below are exactly the three rows inserted
            // here.
            dao.clearAll()
            for (mode in listOf("STATIC", "SIMULATION", "ROAMING")) dao.insert(SpoofHistoryEntity(0L, mode, 1.0, 2.0, null, 1L, null, null))
        }
        val vm = HistoryViewModel(app)
        // Filtering by DIRECTIONS keeps only rows whose mode is "SIMULATION".
        ActionRunner(vm, 1, MapMode.DIRECTIONS).invoke()
        assertEquals(setOf("SIMULATION"), await({ vm.history.value.map { it.mode }.toSet() }) { it == setOf("SIMULATION") })
        // Index 2 removes the filter, and all three rows come back.
        ViewModelAction(2, vm).invoke()
        assertEquals(3, await({ vm.history.value.size }) { it == 3 })
        val dialog = mutableStateOf(true)
        // Clears the history and closes the confirm dialog in one step.
        ActionRunner(vm, 2, dialog).invoke()
        assertEquals(false, dialog.value)
        assertEquals(0, await({ vm.history.value.size }) { it == 0 })
    }

    @Test
    fun settingsAreStoredAndReadBack() {
        val vm = SpoofViewModel(app)
        // Per the check below, 2500.9 is stored as 2500L, cut off rather than rounded, while the
        // radius keeps 150.6f. Indices 2 and 3 set online and mock.
        SwitchChangeHandler(vm.viewModelScope, vm, 0).invoke(2500.9f)
        SwitchChangeHandler(vm.viewModelScope, vm, 1).invoke(150.6f)
        SwitchChangeHandler(vm.viewModelScope, vm, 2).invoke(false)
        SwitchChangeHandler(vm.viewModelScope, vm, 3).invoke(false)
        // Runs the writes launched on viewModelScope before a fresh SpoofViewModel reads them
        // back.
        ShadowLooper.idleMainLooper()
        val again = SpoofViewModel(app)
        assertEquals(listOf(2500L, 150.6f, false, false), listOf(again.responseTime.value, again.radius.value, again.online.value, again.mock.value))
    }
}
