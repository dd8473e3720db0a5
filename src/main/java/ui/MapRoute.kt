package ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.compose.viewModel
import app.map.AnimateCameraUpdate
import app.map.BottomSheetMapContent
import app.map.CameraFollower
import app.map.CameraMoveToLocation
import app.map.CameraZoomSuspend
import app.map.DirectionsModeReset
import app.map.DirectionsRouteLoader
import app.map.JoystickSpeedSender
import app.map.LocationCollector
import app.map.MapStateRefresher
import app.map.PlaceScreenContent
import app.map.PresetChangeSuspend
import app.map.SaveButtonContent
import app.map.SpoofLabelContent
import app.map.StartSpoofingAction
import app.map.TargetLocationCollector
import app.ui.viewmodel.ViewModelStoreLocal
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.rememberCameraPositionState
import com.spoofer.service.MockLocationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import location.LatLngFormatter
import mapui.LatLngListener
import model.LocationSource
import model.MapMode
import model.SpoofedPosition
import viewmodel.MainViewModel
import viewmodel.MapViewModel
import viewmodel.PlacesViewModel
import viewmodel.SpoofViewModel

/**
 * The map screen: the map with its controls (PlaceScreenContent) under the mode sheet
 * (BottomSheetMapContent), the effects that tie the view models, the camera and the service together,
 * and the save-place dialog. [enabled]: the location permission is granted.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapRoute(onOpenHistory: () -> Unit, onOpenSettings: () -> Unit, enabled: Boolean = true) {
    val mapVm = screenViewModel(MapViewModel::class.java)
    val spoofVm = screenViewModel(SpoofViewModel::class.java)
    val mainVm = screenViewModel(MainViewModel::class.java)
    val placesVm = screenViewModel(PlacesViewModel::class.java)
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val useStyle = isSystemInDarkTheme()
    val camera = rememberCameraPositionState { position = CameraPosition(LatLng(0.0, 0.0), mapVm.zoom.value, 0f, 0f) }

    val mode = mapVm.mode.asState()
    val target = mapVm.selectedLocation.asState()
    val start = mapVm.startLocation.asState()
    val routeSpeed = mapVm.speed.asState()
    val joystickSpeed = mapVm.joystickSpeed.asState()
    val startOption = mapVm.startSource.asState()
    val preset = mapVm.speedPreset.asState()
    val route = mapVm.route.asState()
    val routePoints = mapVm.routePoints.asState()
    val here = mainVm.location.asState()
    val position = MockLocationService.positionFlow.asState()
    val elapsed = MockLocationService.elapsedSecondsFlow.asState()
    val travelled = MockLocationService.distanceFlow.asState()
    val isSpoofing = remember { MockLocationService.positionFlow.map { it != null } }.asState(position.value != null)
    val travelledMetres = remember { MockLocationService.distanceFlow.map { it.toFloat() } }.asState(0f)
    val heading = remember { MockLocationService.bearingFlow.map { it.toDouble() } }.asState(0.0)
    val progress = remember { snapshotFlow { route.value?.let { (travelled.value / it.distance).toFloat().coerceIn(0f, 1f) } ?: 0f } }.asState(0f)
    // The mode of the running spoof (null while none runs).
    val activeMode = rememberSaveable { mutableStateOf<MapMode?>(null) }
    val routeRunning = remember { snapshotFlow { activeMode.value == MapMode.DIRECTIONS } }.asState(false)
    val routeError = remember { mutableStateOf<String?>(null) }
    val fromText = rememberSaveable { mutableStateOf("") }
    val toText = rememberSaveable { mutableStateOf("") }
    val saveDialog = rememberSaveable { mutableStateOf(false) }
    val placeName = rememberSaveable { mutableStateOf("") }
    val follow = rememberSaveable { mutableStateOf(true) }
    val landing = rememberSaveable { mutableStateOf(true) }
    val spoofed = remember { SpoofedPosition(position) }
    val helper = remember { LatLngFormatter() }
    val hapticOnPick = remember(haptic) {
        LatLngListener { haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove) }
    }
    val onCurrentLocation = remember(mapVm) { LatLngListener {
        // While spoofing, the device's location is the spoofed one: the start stays where it was.
        if (!isSpoofing.value && startOption.value == LocationSource.CURRENT) mapVm.startLocation.value = it
    } }
    val zoom by remember { derivedStateOf { camera.position.zoom } }

    LaunchedEffect(enabled, effect(MapStateRefresher(mainVm, mapVm, null)))
    LaunchedEffect(isSpoofing.value) { activeMode.value = if (isSpoofing.value) mode.value else null }
    LaunchedEffect(fromText.value, toText.value, effect(DirectionsModeReset(mapVm, mode, null)))
    LaunchedEffect(mode.value, start.value, target.value, effect(DirectionsRouteLoader(mapVm, mode, start, target, null)))
    LaunchedEffect(target.value, effect(CameraFollower(target, camera, null)))
    LaunchedEffect(target.value, effect(TargetLocationCollector(target, hapticOnPick, spoofVm, isSpoofing, activeMode, null)))
    LaunchedEffect(here.value, startOption.value, effect(LocationCollector(here, onCurrentLocation, null)))
    LaunchedEffect(joystickSpeed.value, isSpoofing.value, effect(JoystickSpeedSender(isSpoofing.value, mapVm, joystickSpeed, null)))
    LaunchedEffect(zoom, effect(CameraZoomSuspend(mapVm, zoom, null)))
    LaunchedEffect(preset.value, effect(PresetChangeSuspend(mapVm, preset.value, null)))
    LaunchedEffect(here.value) {
        CameraMoveToLocation(camera, landing, here)(this)
        if (here.value != null) landing.value = false
    }
    LaunchedEffect(position.value) { AnimateCameraUpdate(follow.value, camera, position)(this) }

    val onFabClick = remember(haptic, spoofVm) {
        StartSpoofingAction(haptic, spoofVm, isSpoofing, mode, target, start, here, routeSpeed, joystickSpeed)
    }
    val sheet = BottomSheetMapContent(
        mapVm, hapticOnPick, hapticOnPick, mode, target, isSpoofing, fromText, toText, routeSpeed, startOption, progress,
        preset, route, travelled, routeRunning, routeError, joystickSpeed, heading, travelledMetres, saveDialog,
    )
    val content = PlaceScreenContent(
        camera, enabled, useStyle, context, helper, fromText, toText, mapVm, hapticOnPick, hapticOnPick,
        isSpoofing.value && activeMode.value == MapMode.JOYSTICK,
        mode.value == MapMode.JOYSTICK || activeMode.value == MapMode.JOYSTICK,
        spoofVm, joystickSpeed, onFabClick, isSpoofing, start, target, routePoints, spoofed,
        onOpenHistory, onOpenSettings, follow, activeMode, elapsed,
    )
    BottomSheetScaffold(sheetContent = { sheet(this, currentComposer, 0) }) { padding: PaddingValues ->
        content(padding, currentComposer, 0)
    }

    if (saveDialog.value) {
        AlertDialog(
            onDismissRequest = { saveDialog.value = false },
            confirmButton = { SaveButtonContent(placesVm, target, placeName, saveDialog)(currentComposer, 0) },
            dismissButton = { SpoofLabelContent(saveDialog, 0)(currentComposer, 0) },
            title = { Text("Save place") },
            text = { SpoofLabelContent(placeName, 1)(currentComposer, 0) },
        )
    }
}

/** A Java LaunchedEffect body (a SuspendLambda of arity 2) as the block LaunchedEffect takes. */
@Suppress("UNCHECKED_CAST")
private fun effect(block: Any): suspend CoroutineScope.() -> Unit = block as suspend CoroutineScope.() -> Unit

/** A view model of the activity, found as the Java contents find its owner (ViewModelStoreLocal). */
@Composable
internal fun <T : ViewModel> screenViewModel(modelClass: Class<T>): T =
    viewModel(modelClass = modelClass, viewModelStoreOwner = ViewModelStoreLocal.getCurrentViewModelStoreOwner(currentComposer)!!)

/** The flow's values as a state the Java classes can hold (they take MutableState). */
@Composable
internal fun <T> Flow<T>.asState(initial: T): MutableState<T> {
    val state = remember(this) { mutableStateOf(initial) }
    LaunchedEffect(this) { collect { state.value = it } }
    return state
}

@Composable
internal fun <T> StateFlow<T>.asState(): MutableState<T> = asState(value)
