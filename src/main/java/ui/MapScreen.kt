package ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.loader.SpeedDragHandler
import app.map.ActionRunner
import app.map.InfoCardContent
import app.map.MapScreenContent
import app.map.ModeAnimatedContent
import app.map.ModeSelectAction
import app.map.RouteFieldsCard
import app.map.SpeedCard
import app.map.SpoofLabelContent
import app.map.TextBlockLambda
import com.google.android.gms.maps.model.LatLng
import com.spoofer.R
import data.RouteResult
import format.FormatUtils
import model.LocationSource
import model.MapMode
import model.SpeedPreset

/** Speeds the sliders offer, km/h. */
private val SPEED_RANGE = 1f..120f

/** A suspend lambda is a Function2 (its argument, the continuation) to the Java classes that take it. */
@Suppress("UNCHECKED_CAST")
private fun (suspend (String) -> List<*>).asJava() = this as Function2<Any?, Any?, Any?>

/**
 * The bottom sheet: the three mode buttons over the panel of the chosen mode. The other parameters
 * are the panels' values (see ModeAnimatedContent); [isActive] = a spoof is running, [routeRunning] = it is
 * a route movement (its progress is shown).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MapScreen(
    mode: MapMode,
    onModeChange: (MapMode) -> Unit,
    target: LatLng?,
    isActive: Boolean,
    onSavePlace: () -> Unit,
    fromText: String,
    toText: String,
    onFromChange: (String) -> Unit,
    onToChange: (String) -> Unit,
    onFromSelected: (LatLng) -> Unit,
    onSwap: () -> Unit,
    routeSpeed: Float,
    onRouteSpeedChange: (Float) -> Unit,
    start: LocationSource,
    onStartChange: (LocationSource) -> Unit,
    routeProgress: Float,
    preset: SpeedPreset,
    onPresetChange: (SpeedPreset) -> Unit,
    route: RouteResult?,
    travelled: Double?,
    routeRunning: Boolean,
    routeError: String?,
    joystickSpeed: Float,
    onJoystickSpeedChange: (Float) -> Unit,
    heading: Double,
    joystickDistance: Float,
    loader: suspend (String) -> List<*>,
    onToSelected: (LatLng) -> Unit,
) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth()) {
            MapScreenContent(mode, 0, onModeChange).invoke(this, currentComposer, 0)
        }
        AnimatedContent(targetState = mode, modifier = Modifier.padding(top = 12.dp), label = "mode") { shown ->
            ModeAnimatedContent(
                target, onSavePlace, fromText, toText, onFromChange, onToChange, onFromSelected, onToSelected, loader.asJava(),
                onSwap, routeSpeed, onRouteSpeedChange, start, onStartChange, routeProgress, preset, onPresetChange,
                route, travelled, routeRunning, routeError, isActive, joystickSpeed, onJoystickSpeedChange, heading,
                joystickDistance,
            ).invoke(this, shown, currentComposer, 0)
        }
    }
}

/** The static panel: the target card, once a point is chosen. */
@Composable
fun StaticModeContent(target: LatLng?, onAction: () -> Unit) {
    if (target != null) {
        Card(Modifier.fillMaxWidth()) { MapScreenContent(target, 1, onAction).invoke(this, currentComposer, 0) }
    } else {
        Text(stringResource(R.string.choose_point), style = MaterialTheme.typography.bodyMedium)
    }
}

/**
 * The directions panel: From/To fields, where the route starts, its speed and preset, then the
 * route (or its error) and, while it is driven, the progress.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaceField(
    fromText: String,
    toText: String,
    onFromChange: (String) -> Unit,
    onToChange: (String) -> Unit,
    onFromSelected: (LatLng) -> Unit,
    onToSelected: (LatLng) -> Unit,
    loader: suspend (String) -> List<*>,
    onSwap: () -> Unit,
    speed: Float,
    onSpeedChange: (Float) -> Unit,
    start: LocationSource,
    onStartChange: (LocationSource) -> Unit,
    progress: Float,
    preset: SpeedPreset,
    onPresetChange: (SpeedPreset) -> Unit,
    route: RouteResult?,
    travelled: Double?,
    running: Boolean,
    error: String?,
    isActive: Boolean,
) {
    Column(Modifier.fillMaxWidth()) {
        Card(Modifier.fillMaxWidth()) {
            RouteFieldsCard(fromText, onFromChange, onFromSelected, loader.asJava(), toText, onToChange, onToSelected, onSwap)
                .invoke(this, currentComposer, 0)
        }
        val manual = remember(onStartChange) { ModeSelectAction(0, onStartChange) }
        val current = remember(onStartChange) { ModeSelectAction(1, onStartChange) }
        SingleChoiceSegmentedButtonRow(Modifier.fillMaxWidth().padding(top = 12.dp)) {
            SegmentedButton(
                selected = start == LocationSource.MANUAL,
                onClick = { manual() },
                shape = SegmentedButtonDefaults.itemShape(0, 2),
                enabled = !isActive,
            ) { Text(stringResource(R.string.start_manual)) }
            SegmentedButton(
                selected = start == LocationSource.CURRENT,
                onClick = { current() },
                shape = SegmentedButtonDefaults.itemShape(1, 2),
                enabled = !isActive,
            ) { Text(stringResource(R.string.start_current)) }
        }
        Row(Modifier.fillMaxWidth().padding(top = 12.dp), Arrangement.SpaceBetween, Alignment.CenterVertically) {
            Text(stringResource(R.string.route_speed, speed), style = MaterialTheme.typography.labelLarge)
            var open by remember { mutableStateOf(false) }
            Box {
                TextButton(onClick = { open = true }, enabled = !isActive) {
                    TextBlockLambda(preset, 0).invoke(currentComposer, 0)
                    Icon(Icons.Default.ArrowDropDown, null)
                }
                DropdownMenu(expanded = open, onDismissRequest = { open = false }) {
                    SpeedPreset.entries.forEach { item ->
                        val choose = ActionRunner(onPresetChange, 0, item)
                        DropdownMenuItem(
                            text = { TextBlockLambda(item, 1).invoke(currentComposer, 0) },
                            onClick = {
                                open = false
                                choose.invoke()
                            },
                        )
                    }
                }
            }
        }
        Slider(value = speed, onValueChange = onSpeedChange, enabled = !isActive, valueRange = SPEED_RANGE)
        AnimatedVisibility(visible = error != null) { InfoCardContent(1, error).invoke(this, currentComposer, 0) }
        if (route != null) {
            Card(Modifier.fillMaxWidth().padding(top = 12.dp)) { InfoCardContent(2, route).invoke(this, currentComposer, 0) }
        }
        if (running) {
            LinearProgressIndicator(progress = { progress }, modifier = Modifier.fillMaxWidth().padding(top = 12.dp))
            if (travelled != null) {
                Text(stringResource(R.string.travelled, FormatUtils.formatDistance(travelled)), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** The joystick panel: the joystick's speed and, while roaming, the heading and the distance covered. */
@Composable
fun FloatField(speed: Float, onSpeedChange: (Float) -> Unit, heading: Double, distance: Float, isActive: Boolean) {
    val haptic = LocalHapticFeedback.current
    val dragged = remember { mutableStateOf(speed) }
    SideEffect { dragged.value = speed }
    Column(Modifier.fillMaxWidth()) {
        // A horizontal drag across the card changes the speed by the whole range per card width.
        val drag = Modifier.pointerInput(Unit) {
            SpeedDragHandler(haptic, { onSpeedChange(it.coerceIn(SPEED_RANGE)) }, dragged, SPEED_RANGE.endInclusive)(this)
        }
        Card(Modifier.fillMaxWidth().then(drag)) { SpeedCard(speed).invoke(this, currentComposer, 0) }
        Slider(value = speed, onValueChange = onSpeedChange, valueRange = SPEED_RANGE)
        if (isActive) {
            val distanceState = remember(distance) { mutableStateOf(distance) }
            Row(Modifier.fillMaxWidth(), Arrangement.SpaceBetween, Alignment.CenterVertically) {
                Text(stringResource(R.string.heading, heading), style = MaterialTheme.typography.labelLarge)
                SpoofLabelContent(distanceState, 4).invoke(currentComposer, 0)
            }
        }
    }
}
