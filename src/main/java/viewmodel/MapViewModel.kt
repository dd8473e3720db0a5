/*
 * Holds the map screen's state as flows that Compose reads and Java callbacks write, and defines
 * the jobs that change that state. The speed preset and zoom are read from the "map" preferences
 * at construction. UpdatePresetTask and UpdateZoomTask write them back for the next start.
 * FetchDirections fills route and routePoints for a start and target, and ObserveRoute then keeps
 * the route's duration in line with speed. Place search and suggestions both go through one
 * PlaceService built on the platform Geocoder.
 */
package viewmodel

import android.app.Application
import android.content.Context
import android.location.Address
import android.location.Geocoder
import androidx.lifecycle.AndroidViewModel
import app.data.PlaceService
import app.map.PlaceDetailsJob
import app.map.PlaceLookupJob
import com.google.android.gms.maps.model.LatLng
import data.RouteResult
import directions.DirectionsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import model.LocationSource
import model.MapMode
import model.SpeedPreset
import kotlin.coroutines.Continuation

/**
 * The map screen's state: mode, route options, the two route ends (start = [startLocation], target =
 * [selectedLocation]) and the route between them. The screen's Java lambdas write the flows directly.
 */
class MapViewModel(application: Application) : AndroidViewModel(application) {
    @JvmField val context: Context = application
    internal val prefs = application.getSharedPreferences("map", Context.MODE_PRIVATE)
    private val placeService = PlaceService(Geocoder(application))

    @JvmField val mode = MutableStateFlow(MapMode.STATIC)
    /**
     * With no stored preset WALKING is used; the stored value is a preset name, as
     * UpdatePresetTask writes it.
     */
    @JvmField val speedPreset = MutableStateFlow(SpeedPreset.valueOf(prefs.getString("preset", null) ?: SpeedPreset.WALKING.name))

    /** Route speed in km/h. */
    @JvmField val speed = MutableStateFlow(speedPreset.value.speed)

    /** Joystick speed in km/h. */
    @JvmField val joystickSpeed = MutableStateFlow(10f)
    @JvmField val startSource = MutableStateFlow(LocationSource.MANUAL)
    @JvmField val zoom = MutableStateFlow(prefs.getFloat("zoom", 16f))
    @JvmField val startLocation = MutableStateFlow<LatLng?>(null)
    @JvmField val selectedLocation = MutableStateFlow<LatLng?>(null)
    @JvmField val route = MutableStateFlow<RouteResult?>(null)
    @JvmField val routePoints = MutableStateFlow<List<LatLng>>(emptyList())

    /** An ObserveRoute runs: the map screen starts one each time it is shown. */
    internal var observingRoute = false

    fun selectLocation(latLng: LatLng) {
        selectedLocation.value = latLng
    }

    /** The To field's button: start and target change places. */
    fun swapRouteEnds() {
        // The old start is held before it is overwritten; without the temporary, both ends would
        // end up equal.
        val start = startLocation.value
        startLocation.value = selectedLocation.value
        selectedLocation.value = start
    }

    /** The search panel's results. */
    suspend fun searchPlaces(query: String): List<Address> = PlaceLookupJob(placeService)(query)

    /** The route fields' suggestions. */
    suspend fun placeDetails(query: String): List<Address> = PlaceDetailsJob(placeService)(query)
}

/** Fetches the route between [origin] and [destination] and publishes it with its points. */
class FetchDirections(
    private val vm: MapViewModel,
    private val origin: LatLng,
    private val destination: LatLng,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Dividing by 3.6 turns km/h into m/s; for example, 36 km/h becomes 10 m/s.
        val found = DirectionsService.route(origin, destination, vm.speed.value / 3.6)
        // The duration is cut to whole seconds. route is written before routePoints, so a
        // collector may briefly see the new summary with the old points.
        vm.route.value = RouteResult(found.distanceMeters, found.durationSeconds.toLong())
        vm.routePoints.value = found.points
    }
}

/** Keeps the route's time in step with the chosen speed. */
class ObserveRoute(private val vm: MapViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A start while the flag is set returns at once, so speed only ever has one collector
        // here.
        if (vm.observingRoute) return
        vm.observingRoute = true
        // Collecting a StateFlow never completes, so this job runs until its coroutine is
        // cancelled. Each speed value, including the current one at start, recomputes the duration
        // from the stored distance: 1000 m at 36 km/h gives 1000 / 10 = 100 s. With no route yet,
        // nothing changes.
        vm.speed.collect { kmh ->
            vm.route.value?.let { vm.route.value = RouteResult(it.distance, (it.distance / (kmh / 3.6)).toLong()) }
        }
    }
}

/** Stores the map's zoom for the next start. */
class UpdateZoomTask(private val vm: MapViewModel, private val zoom: Float, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // apply writes the preference in the background, and the flow is updated right after
        // without waiting for that write.
        vm.prefs.edit().putFloat("zoom", zoom).apply()
        vm.zoom.value = zoom
    }
}

/** Stores the chosen speed preset (its name) for the next start. */
class UpdatePresetTask(private val vm: MapViewModel, private val presetName: String, @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the preference changes here; speedPreset and speed are not touched.
        vm.prefs.edit().putString("preset", presetName).apply()
    }
}
