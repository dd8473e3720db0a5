/*
 * Tests MapViewModel together with the screen's action objects and coroutine bodies, run outside
 * composition: setters, route loading, place lookup and the start button's service intents.
 * launchTask launches a body in a scope and idles the main looper, the way LaunchedEffect would
 * run it. Service starts are read one at a time from the shadow application's nextStartedService
 * queue, so every check takes exactly the intent the preceding step sent.
 */
package viewmodel

import android.Manifest
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.lifecycle.viewModelScope
import app.data.PlaceService
import app.map.ActionRunner
import app.map.DirectionsRouteLoader
import app.map.JoystickSpeedSender
import app.map.LatLngSelectionHandler
import app.map.MapStateRefresher
import app.map.MapStateSetter
import app.map.ModeSelectAction
import app.map.PlaceLookupJob
import app.map.PresetChangeSuspend
import app.map.StartSpoofingAction
import app.map.TargetLocationCollector
import com.google.android.gms.maps.model.LatLng
import format.FormatUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mapui.LatLngListener
import model.LocationSource
import model.MapMode
import model.SpeedPreset
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.Locale

/** Runs one of the screen's Java coroutine bodies in the view model's scope, as LaunchedEffect would. */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launchTask(task: Any) {
    // The bodies reach this function typed as Any, hence the cast. Idling afterwards runs the
    // main-thread work they posted before the caller asserts.
    launch(block = task as suspend CoroutineScope.() -> Unit)
    ShadowLooper.idleMainLooper()
}

@RunWith(RobolectricTestRunner::class)
class MapViewModelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val vm = MapViewModel(app)
    private val sydney = LatLng(-33.8688, 151.2093)
    private val bondi = LatLng(-33.8915, 151.2767)

    @Test
    fun modeAndPresetAreChosenAndThePresetIsKept() {
        // Per the asserts below, index 3 through setter 0 picks DIRECTIONS as the mode, and index
        // 1 through setter 3 picks CURRENT as the start source.
        ModeSelectAction(3, MapStateSetter(vm, 0)).invoke()
        ModeSelectAction(1, MapStateSetter(vm, 3)).invoke()
        // Choosing CYCLING sets the speed to 18.
        ActionRunner(MapStateSetter(vm, 4), 0, SpeedPreset.CYCLING).invoke()
        assertEquals(MapMode.DIRECTIONS, vm.mode.value)
        assertEquals(LocationSource.CURRENT, vm.startSource.value)
        assertEquals(18f, vm.speed.value)
        vm.viewModelScope.launchTask(PresetChangeSuspend(vm, SpeedPreset.CYCLING, null))
        // A new MapViewModel reads CYCLING back, so PresetChangeSuspend stored the preset.
        assertEquals(SpeedPreset.CYCLING, MapViewModel(app).speedPreset.value)
    }

    @Test
    fun bothEndsGiveARouteThatGoesWhenLeavingDirections() {
        val told = mutableListOf<LatLng>()
        // Handler index 1 sets the start and index 0 sets the target, and each reports its point
        // to the listener in call order.
        LatLngSelectionHandler(vm, LatLngListener { told += it }, 1).invoke(sydney)
        LatLngSelectionHandler(vm, LatLngListener { told += it }, 0).invoke(bondi)
        assertEquals(listOf(sydney, bondi), told)
        val mode = mutableStateOf(MapMode.DIRECTIONS)
        val from = mutableStateOf<LatLng?>(vm.startLocation.value)
        val to = mutableStateOf<LatLng?>(vm.selectedLocation.value)
        // Sets the speed to 36, which gives the ETA below.
        MapStateSetter(vm, 2).invoke(36f)
        vm.viewModelScope.launchTask(DirectionsRouteLoader(vm, mode, from, to, null))
        val route = vm.route.value!!
        // The route's points are just the two ends, about 6.71 km apart. At 36 km/h that is 0.186
        // h, about 11.2 min, shown as "11 min".
        assertEquals(6.71, route.distance / 1000, 0.01)
        assertEquals("6.7 km", FormatUtils.formatDistance(route.distance))
        assertEquals("11 min", FormatUtils.formatEta(route.eta))
        assertEquals(listOf(sydney, bondi), vm.routePoints.value)
        // The refresher keeps collecting, so the speed change below recomputes the ETA without the
        // loader running again: at 72, 6.71 km takes about 5.6 min, shown as "6 min".
        vm.viewModelScope.launchTask(MapStateRefresher(MainViewModel(app), vm, null))
        MapStateSetter(vm, 2).invoke(72f)
        ShadowLooper.idleMainLooper()
        assertEquals("6 min", FormatUtils.formatEta(vm.route.value!!.eta))
        mode.value = MapMode.STATIC
        // Outside Directions the loader clears both the route and its points.
        vm.viewModelScope.launchTask(DirectionsRouteLoader(vm, mode, from, to, null))
        assertNull(vm.route.value)
        assertEquals(emptyList<LatLng>(), vm.routePoints.value)
        // The inputs change (the effect is cancelled) before the request publishes: no stale route.
        mode.value = MapMode.DIRECTIONS
        val effect = CoroutineScope(Dispatchers.Main)
        // UNDISPATCHED runs the loader at once, up to its first suspension. Cancelling before the
        // looper idles means the request's result is never published.
        effect.launch(start = CoroutineStart.UNDISPATCHED, block = DirectionsRouteLoader(vm, mode, from, to, null) as suspend CoroutineScope.() -> Unit)
        effect.cancel()
        ShadowLooper.idleMainLooper()
        assertNull(vm.route.value)
    }

    @Test
    fun searchesAPlaceByName() = runBlocking {
        val geocoder = Geocoder(app)
        val opera = Address(Locale.US).apply { latitude = -33.8568; longitude = 151.2153; featureName = "Opera House" }
        // The shadow geocoder answers every lookup with this list, and PlaceLookupJob passes it
        // through unchanged.
        shadowOf(geocoder).setFromLocation(listOf(opera))
        assertEquals(listOf(opera), PlaceLookupJob(PlaceService(geocoder))("Opera House"))
    }

    private val haptics = object : HapticFeedback {
        override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {}
    }

    /**
     * Sends one start or stop with the target set to bondi, a movement speed of 18 and a joystick
     * speed of 36, then returns the single queued intent.
     */
    private fun start(spoof: SpoofViewModel, running: Boolean, mode: MapMode, start: LatLng? = null, here: LatLng? = null): Intent {
        StartSpoofingAction(
            haptics, spoof, mutableStateOf(running), mutableStateOf(mode), mutableStateOf(bondi), mutableStateOf(start),
            mutableStateOf(here), mutableStateOf(18f), mutableStateOf(36f),
        ).invoke()
        return shadowOf(app).nextStartedService
    }

    @Test
    fun startButtonSendsTheServiceItsIntentInEachModeAndTheJoystickItsSpeed() {
        val spoof = SpoofViewModel(app)
        val main = MainViewModel(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With permission granted, the refresher feeds device fixes into main.location; the
        // simulated GPS fix at sydney then arrives once the looper idles.
        main.viewModelScope.launchTask(MapStateRefresher(main, vm, null))
        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = sydney.latitude; longitude = sydney.longitude }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(gps)
        ShadowLooper.idleMainLooper()
        val static = start(spoof, false, MapMode.STATIC)
        assertEquals("com.spoofer.action.START_STATIC", static.action)
        assertEquals(bondi.latitude, static.getDoubleExtra("latitude", 0.0), 0.0)
        val target = mutableStateOf<LatLng?>(sydney)
        // While running in STATIC mode, a new target restarts the service at that target, so
        // START_STATIC is sent again with sydney's latitude.
        vm.viewModelScope.launchTask(TargetLocationCollector(target, LatLngListener {}, spoof, mutableStateOf(true), mutableStateOf(MapMode.STATIC), null))
        val moved = shadowOf(app).nextStartedService
        assertEquals("com.spoofer.action.START_STATIC" to sydney.latitude, moved.action to moved.getDoubleExtra("latitude", 0.0))
        // Directions starts from the device fix. Its speed of 18 km/h goes out as 5 m/s, divided
        // by 3.6.
        val route = start(spoof, false, MapMode.DIRECTIONS, here = main.location.value)
        assertEquals("com.spoofer.action.START_MOVEMENT", route.action)
        assertEquals(sydney.latitude, route.getDoubleExtra("latitude", 0.0), 0.0)
        assertEquals(5f, route.getFloatExtra("speed", 0f), 1e-4f)
        val joystick = start(spoof, false, MapMode.JOYSTICK, start = sydney)
        assertEquals("com.spoofer.action.START_JOYSTICK", joystick.action)
        // The joystick speed of 36 goes out as 10 m/s.
        assertEquals(10f, joystick.getFloatExtra("speed", 0f), 1e-4f)
        // When already running, the button sends STOP whatever the mode.
        assertEquals("com.spoofer.action.STOP", start(spoof, true, MapMode.JOYSTICK).action)
        vm.viewModelScope.launchTask(JoystickSpeedSender(true, vm, mutableStateOf(72f), null))
        val update = shadowOf(app).nextStartedService
        assertEquals("com.spoofer.action.UPDATE_JOYSTICK", update.action)
        // 72 goes out as 20 m/s, again divided by 3.6.
        assertEquals(20f, update.getFloatExtra("speed", 0f), 1e-4f)
    }
}
